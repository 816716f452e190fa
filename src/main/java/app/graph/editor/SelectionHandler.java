/*
 * Declares no methods; this is the type held in StyleSet's selectionHandler slot.
 */
package app.graph.editor;

public interface SelectionHandler {
}
