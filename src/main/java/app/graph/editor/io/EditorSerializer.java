/*
 * Implements SerializationHandler without adding any members of its own.
 */
package app.graph.editor.io;

import graphml.output.SerializationHandler;

public class EditorSerializer implements SerializationHandler {
}
