/*
 * HashMap from edges to values; an edge that was never set reads as null, and setting it again
 * replaces the value.
 */
package app.graph.editor;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps edges to values.
 */
class EdgeMap {
  private final Map values = new HashMap();

  Object get(graphlib.base.Edge e) {
    return values.get(e);
  }

  void set(graphlib.base.Edge e, Object value) {
    values.put(e, value);
  }
}
