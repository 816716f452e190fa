/*
 * Declares no methods; this is the type held in StyleSet's snapHandler slot.
 */
package app.graph.editor;

public interface SnapHandler {
}
