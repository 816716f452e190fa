/*
 * Implements DeserializationHandler and declares no fields or methods.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class BoundsDeserializer implements DeserializationHandler {
}
