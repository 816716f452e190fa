/*
 * Declares no methods; this is the type held in StyleSet's nodeHandler slot.
 */
package app.graph.editor;

public interface NodeHandler {
}
