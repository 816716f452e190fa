package graphml.io;

import graphml.output.SerializationHandler;

/**
 * A SerializationHandler with no fields or methods of its own.
 */
public class ShapeSerializer implements SerializationHandler {
}
