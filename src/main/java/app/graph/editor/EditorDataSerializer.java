/*
 * Implements both GraphML handler interfaces, for writing and for reading, and adds no members.
 */
package app.graph.editor;

import graphml.input.DeserializationHandler;
import graphml.output.SerializationHandler;

public class EditorDataSerializer implements SerializationHandler, DeserializationHandler {
}
