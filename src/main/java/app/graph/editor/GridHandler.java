/*
 * Declares no methods; this is the type held in StyleSet's gridHandler slot.
 */
package app.graph.editor;

public interface GridHandler {
}
