package graphml.input;

import app.base.Graph;
import app.base.Node;

/*
 * Stand-in: makes the nodes a GraphML read puts into its graph.
 */
public interface ElementFactory {

    Node createNode(Graph graph);
}
