/*
 * An empty public interface; implementing it requires no methods.
 */
package app.graph.editor;

public interface ViewHandler {
}
