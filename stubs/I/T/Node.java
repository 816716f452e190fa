// Stand-in for the library's graph node: carries its index in its graph.
package I.T;

public class Node
{
  private final int index;

  public Node(int index) { this.index = index; }

  public int e() { return index; }
}
