/*
 * Declares no methods; this is the type held in StyleSet's edgeHandler slot.
 */
package app.graph.editor;

public interface EdgeHandler {
}
