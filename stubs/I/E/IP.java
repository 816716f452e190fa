// Stand-in for the library's object stack: push, pop and an emptiness test.
package I.E;

import java.util.ArrayList;

public class IP
{
  private final ArrayList items;

  public IP(int capacity) { items = new ArrayList(capacity); }

  public void I(Object o) { items.add(o); }

  public Object I() { return items.remove(items.size() - 1); }

  public boolean I_6() { return items.isEmpty(); }
}
