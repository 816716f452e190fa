/*
 * A SerializationHandler implementation with no fields or methods.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class ColorSerializer implements SerializationHandler {
}
