/*
 * Declares no methods; this is the type held in StyleSet's portHandler slot.
 */
package app.graph.editor;

public interface PortHandler {
}
