/*
 * A DeserializationHandler implementation declaring no fields or methods.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class InsetsDeserializer implements DeserializationHandler {
}
