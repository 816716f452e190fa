/*
 * A SerializationHandler implementation declaring no fields or methods.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class InsetsSerializer implements SerializationHandler {
}
