package app.layout;

import java.util.HashMap;

class WrapperMap
extends I.E.R
{
  private HashMap map;

  public WrapperMap()
  {
    this.map = new HashMap();
  }

  /**
   * Accepts only Wrapper instances. get returns null for any key never put.
   */
  public boolean I(Object obj) { return obj instanceof Wrapper; } 
  public Object get(Object obj) {
    return this.map.get(obj);
  }

  public void put(Wrapper wrapper, Object provider) {
    this.map.put(wrapper, provider);
  }
}
