/*
 * Implements DeserializationHandler without adding any members of its own.
 */
package app.graph.editor.io;

import graphml.input.DeserializationHandler;

public class EditorDeserializer implements DeserializationHandler {
}
