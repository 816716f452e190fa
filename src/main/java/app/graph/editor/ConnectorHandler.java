/*
 * The type of StyleSet's connectorHandler slot; the Example registers one as part of a style.
 */
package app.graph.editor;

public interface ConnectorHandler {
  /** Called when a style holding this handler is applied to the holder. */
  void apply(StyleHolder holder);
}
