/*
 * Stores values by key in a HashMap; get returns a stored value as it is, and setBool stores a
 * Boolean that getBool reads back.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link DataProvider} whose values can be set; keys without a value give null or false.
 */
public class DataMap implements DataProvider {
  private final Map values = new HashMap();

  public Object get(Object key) {
    return values.get(key);
  }

  public void set(Object key, Object value) {
    values.put(key, value);
  }

  public boolean getBool(Object key) {
    // Only a stored Boolean.TRUE counts: a missing key, Boolean.FALSE or the string "true" all
    // give false.
    return Boolean.TRUE.equals(values.get(key));
  }

  public void setBool(Object key, boolean value) {
    values.put(key, Boolean.valueOf(value));
  }
}
