/*
 * Takes both the GraphML writing and reading handler roles, and declares nothing of its own.
 */
package app.graph.editor;

import graphml.input.DeserializationHandler;
import graphml.output.SerializationHandler;

public class EditorResourceSerializer implements SerializationHandler, DeserializationHandler {
}
