/*
 * Graph whose createNode makes EditorNodes, added in creation order through addNode.
 */
package app.graph.editor;

import app.base.Graph;
import app.base.Node;

/**
 * The graph of the editor; its nodes are {@link EditorNode}s.
 */
public class EditorGraph extends Graph {

    public Node createNode() {
        return addNode(new EditorNode(this));
    }
}
