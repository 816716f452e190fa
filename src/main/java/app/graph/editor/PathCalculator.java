/*
 * Declares no methods; this is the type of StyleSet's pathCalculator slot, and
 * DefaultPathCalculator implements it.
 */
package app.graph.editor;

public interface PathCalculator {
}
