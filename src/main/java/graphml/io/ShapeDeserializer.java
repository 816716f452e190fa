/*
 * A DeserializationHandler with no fields or methods of its own.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class ShapeDeserializer implements DeserializationHandler {
}
