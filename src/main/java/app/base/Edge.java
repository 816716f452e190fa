/*
 * Immutable directed edge that keeps its graph and both end nodes; its constructor is
 * package-private, so edges come from Graph.createEdge.
 */
package app.base;

/**
 * A directed edge of a {@link Graph}, from its source to its target node.
 */
public class Edge {
  private final Graph graph;
  private final Node source;
  private final Node target;

  Edge(Graph graph, Node source, Node target) {
    this.graph = graph;
    this.source = source;
    this.target = target;
  }

  public Graph getGraph() {
    return graph;
  }

  public Node getSource() {
    return source;
  }

  public Node getTarget() {
    return target;
  }
}
