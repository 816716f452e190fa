/*
 * Mutable set of sixteen handler slots, one per handler interface, each package-private and null
 * until filled; only the name is fixed. StyleHolder keeps one of these as its current style.
 */
package app.graph.editor;

/**
 * A named set of handlers; a field left null means the style has no such handler.
 */
class StyleSet {
  final String name;
  NodeHandler nodeHandler;
  EdgeHandler edgeHandler;
  PortHandler portHandler;
  LabelHandler labelHandler;
  SelectionHandler selectionHandler;
  PathCalculator pathCalculator;
  RouteHandler routeHandler;
  GridHandler gridHandler;
  ViewHandler viewHandler;
  ZoomHandler zoomHandler;
  BendHandler bendHandler;
  FoldHandler foldHandler;
  CursorHandler cursorHandler;
  ConnectorHandler connectorHandler;
  SnapHandler snapHandler;
  ResizeHandler resizeHandler;

  StyleSet(String name) {
    this.name = name;
  }
}
