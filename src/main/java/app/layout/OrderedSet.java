/*
 * Keeps distinct elements in order while indexMap records, per element, the value order.I
 * returned, which remove hands back to order.I_6. size counts the map entries, and repeated adds
 * of an equal element are ignored.
 */
package app.layout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class OrderedSet
{
  final Map indexMap = new HashMap();
  final I.T.x order = new I.T.x();

  void clear()
  {
    this.indexMap.clear();
    this.order.clear();
  }

  void add(Object obj)
  {
    if (!this.indexMap.containsKey(obj)) {
      I.T.C cur = this.order.I(obj);
      this.indexMap.put(obj, cur);
    }
  }

  void remove(Object obj)
  {
    if (this.indexMap.containsKey(obj)) {
      I.T.C cur = (I.T.C)this.indexMap.remove(obj);
      this.order.I_6(cur);
    }
  }

  Iterator iterator()
  {
    return this.order.iterator();
  }

  int size()
  {
    return this.indexMap.size();
  }
}
