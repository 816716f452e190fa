// Stand-in for the library's edge list: a linked list x of edges (l) with an edge cursor.
package I.T;

public class K extends x
{
  public u I_12() { return new u(first); }
}
