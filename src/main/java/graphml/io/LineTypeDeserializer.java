/*
 * Implements DeserializationHandler without any fields or methods.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class LineTypeDeserializer implements DeserializationHandler {
}
