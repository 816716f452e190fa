package app.graph.editor;

/**
 * An interface for receiving graph events.
 */
public interface Graph2DListener {
  /**
   * This callback is called whenever 
   * an event occurs.
   * 
   * @param evt the event data.
   */
  public void onGraph2DEvent(Graph2DEvent evt);
}
