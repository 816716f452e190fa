/*
 * Declares no methods; this is the type held in StyleSet's labelHandler slot.
 */
package app.graph.editor;

public interface LabelHandler {
}
