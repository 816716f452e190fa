// Stand-in for the outside graph library's edge cursor: walks an array of edges.
package graphlib.base;

public class EdgeCursor {
  private final Object[] edges;
  private int index;

  EdgeCursor(Object[] edges) {
    this.edges = edges;
  }

  public boolean isValid() {
    return index < edges.length;
  }

  public Edge current() {
    return (Edge) edges[index];
  }

  public void next() {
    index++;
  }
}
