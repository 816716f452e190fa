/*
 * Implements DeserializationHandler and declares no members of its own.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class FillSerializer implements DeserializationHandler {
}
