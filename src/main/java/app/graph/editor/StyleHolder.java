/*
 * Holds the shared static style registry and each holder's current StyleSet. A holder starts with
 * the registry's default style at construction; package code reads and swaps that style through
 * the static getStyle and setStyle. Subclasses supply refresh.
 */
package app.graph.editor;

/**
 * Something that uses a handler style. The caller subclasses it and refreshes it on a style change.
 */
public abstract class StyleHolder {
  private static final StyleRegistry registry = new StyleRegistry();

  // The handler key classes, resolved on first use by StyleRegistry.
  static Class nodeHandlerClass, edgeHandlerClass, portHandlerClass, labelHandlerClass,
      selectionHandlerClass, pathCalculatorClass, routeHandlerClass, gridHandlerClass, viewHandlerClass,
      zoomHandlerClass, bendHandlerClass, foldHandlerClass, cursorHandlerClass, connectorHandlerClass,
      snapHandlerClass, resizeHandlerClass;

  private StyleSet style = registry.getDefaultStyle();

  /** The one registry shared by all holders. */
  public static StyleRegistry getStyleRegistry() {
    return registry;
  }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A class that can't be found becomes a NoClassDefFoundError, unchecked, just as in
      // GraphNode.classForName.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static StyleSet getStyle(StyleHolder sh) {
    return sh.style;
  }

  static void setStyle(StyleHolder sh, StyleSet ss) {
    sh.style = ss;
  }

  public abstract void refresh();
}
