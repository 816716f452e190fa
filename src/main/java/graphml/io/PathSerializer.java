/*
 * Implements SerializationHandler and declares no members.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class PathSerializer implements SerializationHandler {
}
