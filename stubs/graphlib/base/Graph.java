// Stand-in for the outside graph library's graph: a small real graph that keeps its edges in
// order, removes an edge and puts the same edge object back at the end.
package graphlib.base;

import java.util.ArrayList;
import java.util.List;

public class Graph {
  private final List edges = new ArrayList();

  public Node createNode() {
    return new Node();
  }

  public Edge createEdge(Node source, Node target) {
    Edge e = new Edge(source, target);
    edges.add(e);
    return e;
  }

  public void removeEdge(Edge e) {
    edges.remove(e);
  }

  public void reInsertEdge(Edge e) {
    edges.add(e);
  }

  /** A cursor over the edges as they are now, in order. */
  public EdgeCursor edges() {
    return new EdgeCursor(edges.toArray());
  }
}
