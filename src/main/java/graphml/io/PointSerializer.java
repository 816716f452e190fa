/*
 * A SerializationHandler implementation without any members.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class PointSerializer implements SerializationHandler {
}
