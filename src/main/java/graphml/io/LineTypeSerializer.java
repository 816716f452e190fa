/*
 * Implements SerializationHandler without any fields or methods.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class LineTypeSerializer implements SerializationHandler {
}
