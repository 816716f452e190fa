/*
 * An empty public interface with nothing for implementers to provide.
 */
package app.graph.editor;

public interface ZoomHandler {
}
