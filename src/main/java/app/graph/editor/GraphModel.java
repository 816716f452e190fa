/*
 * Declares no methods; this is the type that a host's getGraph returns.
 */
package app.graph.editor;

public interface GraphModel {
}
