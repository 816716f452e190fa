// Stand-in for the library's data provider adapter: a base whose subclasses override get or
// getBool; what is not overridden provides nothing (null, false).
package I.E;

import I.T.I_2;
import I.T.O;
import I.T.e;

public class R implements O, I_2, e
{
  public Object get(Object key) { return null; }

  public boolean getBool(Object key) { return false; }
}
