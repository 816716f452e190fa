/*
 * Declares no methods; this is the argument type of a host's setGraph.
 */
package app.graph.editor;

public interface GraphEvent {
}
