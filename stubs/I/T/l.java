// Stand-in for the library's graph edge: joins a source node to a target node.
package I.T;

public class l
{
  private final Node source;
  private final Node target;

  public l(Node source, Node target)
  {
    this.source = source;
    this.target = target;
  }

  public Node I_6() { return source; }

  public Node w_4() { return target; }
}
