package app.graph.editor;

/**
 * The rendering operation ImageUtils shares with its callers.
 */
class DefaultRenderingOperation implements graphlib.util.RenderingOperation {
}
