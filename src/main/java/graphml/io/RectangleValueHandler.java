/*
 * Implements both handler interfaces, adding no fields or methods.
 */
package graphml.io;

import graphml.input.DeserializationHandler;
import graphml.output.SerializationHandler;

public class RectangleValueHandler implements SerializationHandler, DeserializationHandler {
}
