/*
 * Keeps nodes and edges in two lists in creation order; createNode and createEdge add to them, and
 * both lists go out only as read-only views. A subclass that needs its own node type overrides
 * createNode and passes the new node to addNode, as EditorGraph does.
 */
package app.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A directed graph: its nodes and the edges between them, in the order they were created.
 */
public class Graph {
  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();

  /**
   * Creates a node of this graph; subclasses create their own node type.
   */
  public Node createNode() {
    return addNode(new Node(this));
  }

  /**
   * Adds a node made for this graph, in creation order.
   */
  protected Node addNode(Node node) {
    nodes.add(node);
    return node;
  }

  /**
   * Creates an edge of this graph from <code>source</code> to <code>target</code>.
   */
  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(this, source, target);
    edges.add(edge);
    return edge;
  }

  /**
   * @return a read-only view of the nodes, in creation order
   */
  public List getNodes() {
    // The view is live: nodes created later show up in it, and any attempt to change the list
    // through it throws UnsupportedOperationException.
    return Collections.unmodifiableList(nodes);
  }

  /**
   * @return a read-only view of the edges, in creation order
   */
  public List getEdges() {
    return Collections.unmodifiableList(edges);
  }
}
