/*
 * Declares no methods; this is the type held in StyleSet's foldHandler slot.
 */
package app.graph.editor;

public interface FoldHandler {
}
