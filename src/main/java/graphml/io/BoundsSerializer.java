/*
 * Implements SerializationHandler and declares no fields or methods.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class BoundsSerializer implements SerializationHandler {
}
