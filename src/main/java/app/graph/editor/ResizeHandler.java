/*
 * Declares no methods; this is the type held in StyleSet's resizeHandler slot.
 */
package app.graph.editor;

public interface ResizeHandler {
}
