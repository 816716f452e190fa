/*
 * Declares no methods; this is the type held in StyleSet's cursorHandler slot.
 */
package app.graph.editor;

public interface CursorHandler {
}
