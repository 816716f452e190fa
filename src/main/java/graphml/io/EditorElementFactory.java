/*
 * Creates each node read through the graph's own createNode, so the graph must be an EditorGraph
 * or the cast throws.
 */
package graphml.io;

import app.base.Graph;
import app.base.Node;
import app.graph.editor.EditorGraph;
import graphml.input.ElementFactory;

/**
 * Makes the nodes read into an editor graph: editor nodes.
 */
public class EditorElementFactory implements ElementFactory {

    public Node createNode(Graph graph) {
        return ((EditorGraph) graph).createNode();
    }
}
