// Stand-in for the library's layout graph: nodes with their node layouts (y), indexed in order of
// addition.
package I.C;

import I.T.A;
import I.T.Node;
import java.util.ArrayList;

public class s
{
  private final I.T.x nodes = new I.T.x();
  private final ArrayList layouts = new ArrayList();

  /** Adds a node with the given box and returns it. */
  public Node addNode(double left, double top, double width, double height)
  {
    Node n = new Node(layouts.size());
    nodes.add(n);
    layouts.add(new y(left, top, width, height));
    return n;
  }

  public int I_10() { return layouts.size(); }

  public A I_20() { return new A(nodes.I_4()); }

  public y I_11(Node n) { return (y)layouts.get(n.e()); }
}
