package app.graph.editor;

/**
 * Listener interface for exception handling.
 */
public interface ErrorHandler{
  
  /**
   * Takes any Throwable, so errors can be passed as well as exceptions.
   */
  public void handle(Throwable t);
}
