/*
 * EventObject with no extra state; as with any EventObject, a null source throws
 * IllegalArgumentException.
 */
package app.graph.editor;

import java.util.EventObject;

/**
 * An event of a graph, passed to a Graph2DListener.
 */
public class Graph2DEvent extends EventObject {
  public Graph2DEvent(Object source) {
    super(source);
  }
}
