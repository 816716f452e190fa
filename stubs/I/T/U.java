// Stand-in for the library's list cursor: walks the cells of an x from a given cell.
package I.T;

public class U
{
  C cur;

  public U(C start) { cur = start; }

  /** True while the cursor is on a cell. */
  public boolean I_4() { return cur != null; }

  public Object I_5() { return cur.value; }

  public void x() { cur = cur.next; }
}
