/*
 * Implements SerializationHandler and DeserializationHandler with no members of its own.
 */
package graphml.io;

import graphml.input.DeserializationHandler;
import graphml.output.SerializationHandler;

public class InsetsValueHandler implements SerializationHandler, DeserializationHandler {
}
