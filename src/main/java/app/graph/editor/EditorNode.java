package app.graph.editor;

import app.base.Node;

/**
 * A node of an {@link EditorGraph}.
 */
public class EditorNode extends Node {

    protected EditorNode(EditorGraph graph) {
        super(graph);
    }
}
