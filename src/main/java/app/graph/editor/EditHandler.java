/*
 * Declares no methods; this is the type that a host's getHandler returns.
 */
package app.graph.editor;

public interface EditHandler {
}
