// Stand-in for the library's doubly linked list: keeps its cells (C), inserts before a cell, removes
// a cell or the cell at a cursor (U); a removed cell keeps its link onward, so the cursor moves on.
package I.T;

import java.util.AbstractCollection;
import java.util.Iterator;

public class x extends AbstractCollection
{
  C first;
  C last;
  int size;

  public boolean add(Object o) { w(o, null); return true; }

  /** Appends o and returns its cell. */
  public C I(Object o) { return w(o, null); }

  /** Appends every value of list. */
  public void I(x list)
  {
    C c = list.first;
    for (int n = list.size; n > 0; n--, c = c.next)
      w(c.value, null);
  }

  /** Sets the value of cell c. */
  public void I(C c, Object o) { c.value = o; }

  /** Inserts o before cell next (at the end for null) and returns its cell. */
  public C w(Object o, C next)
  {
    C c = new C(o);
    c.next = next;
    c.prev = next == null ? last : next.prev;
    if (c.prev == null) first = c; else c.prev.next = c;
    if (next == null) last = c; else next.prev = c;
    size++;
    return c;
  }

  public C I_4() { return first; }

  public C I_5(C c) { return c.next; }

  /** Unlinks cell c; c keeps its link to the cell after it. */
  public void I_6(C c)
  {
    if (c.prev == null) first = c.next; else c.prev.next = c.next;
    if (c.next == null) last = c.prev; else c.next.prev = c.prev;
    size--;
  }

  public U I_8() { return new U(first); }

  /** Removes the cell at cursor u; u can still move on with x(). */
  public void I_7(U u) { I_6(u.cur); }

  public void clear() { first = last = null; size = 0; }

  public int size() { return size; }

  public Iterator iterator()
  {
    return new Iterator() {
      C c = first;
      public boolean hasNext() { return c != null; }
      public Object next() { Object o = c.value; c = c.next; return o; }
    };
  }
}
