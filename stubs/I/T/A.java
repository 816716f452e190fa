// Stand-in for the library's node cursor: a list cursor whose values are nodes.
package I.T;

public class A extends U
{
  public A(C start) { super(start); }

  public Node I_6() { return (Node)I_5(); }
}
