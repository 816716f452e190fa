// Stand-in for the library's edge cursor: a list cursor whose values are edges (l).
package I.T;

public class u extends U
{
  public u(C start) { super(start); }

  public l I_7() { return (l)I_5(); }
}
