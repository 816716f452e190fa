/*
 * Declares no methods; this is the type of StyleSet's bendHandler slot, and DefaultBendHandler
 * implements it.
 */
package app.graph.editor;

public interface BendHandler {
}
