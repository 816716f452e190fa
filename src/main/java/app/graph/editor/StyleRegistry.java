package app.graph.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry that maps style names to sets of handlers.
 * Handlers are registered and looked up by their handler class.
 */
public final class StyleRegistry {
  /**
   * The style set that holds only the default bend handler
   * and path calculator.
   */
  private final StyleSet defaultStyle;
  
  /**
   * Maps each registered style name to its StyleSet. Registering a name again replaces the earlier
   * set.
   */
  Map styles;
  
  /**
   * A live read-only view of the keys of styles, so it follows later register and remove calls
   * without being rebuilt.
   */
  Set styleNames;

  /**
   * Creates the registry.
   * Only internal usages.
   */
  StyleRegistry() {
    // This set is never put into styles, so getStyleNames, lookup and apply never see it.
    this.defaultStyle = new StyleSet("DEFAULT");
    this.defaultStyle.bendHandler = new DefaultBendHandler();
    this.defaultStyle.pathCalculator = new DefaultPathCalculator();
    this.styles = new HashMap();
    // The view wraps the key set itself, not a copy, which keeps it current.
    this.styleNames = Collections.unmodifiableSet(this.styles.keySet());
  }

  /**
   * Creates a map containing a default bend handler and a default
   * path calculator, keyed by their handler classes.
   * The returned map can be used as an argument to the method
   * {@link #register(String,Map)}.
   */
  public Map createDefaultHandlers() {
    // Keys are the handler classes cached in StyleHolder, resolved on first use. register and
    // lookup use the same cached Class objects, so this map matches what they read.
    Map map = new HashMap();
    map.put(StyleHolder.bendHandlerClass
        != null ? StyleHolder.bendHandlerClass : (StyleHolder.bendHandlerClass = StyleHolder.loadClass("I.i._4")),
        new DefaultBendHandler());
    map.put(StyleHolder.pathCalculatorClass
            != null ? StyleHolder.pathCalculatorClass : (StyleHolder.pathCalculatorClass = StyleHolder.loadClass("I.i.Ak")),
            new DefaultPathCalculator());
    return map;
  }

  /**
   * Registers a style with the specified name and a mapping from 
   * handler classes to actual handler instances.
   * Handler classes missing from the map leave the corresponding handler unset.
   * @param handlers a Map containing entries mapping
   * handler classes to concrete handler implementations.
   * @throws IllegalArgumentException if the map provides no path calculator
   * or no bend handler.
   * @see #createDefaultHandlers()
   * @see #lookup(String,Class)
   */
  public void register(String style,Map handlers) {
    // Every handler is read before validation. A rejected call stores nothing, and any style
    // already registered under that name stays in place. A null name is accepted as a HashMap
    // key.
    final StyleSet ss = new StyleSet(style);
    ss.nodeHandler = (NodeHandler)handlers.get(StyleHolder.nodeHandlerClass != null ? StyleHolder.nodeHandlerClass : (StyleHolder.nodeHandlerClass = StyleHolder.loadClass("I.i.iV")));
    ss.edgeHandler = (EdgeHandler)handlers.get(StyleHolder.edgeHandlerClass != null ? StyleHolder.edgeHandlerClass : (StyleHolder.edgeHandlerClass = StyleHolder.loadClass("I.i.Ar")));
    ss.portHandler = (PortHandler)handlers.get(StyleHolder.portHandlerClass != null ? StyleHolder.portHandlerClass : (StyleHolder.portHandlerClass = StyleHolder.loadClass("I.i.m9")));
    ss.labelHandler = (LabelHandler)handlers.get(StyleHolder.labelHandlerClass != null ? StyleHolder.labelHandlerClass : (StyleHolder.labelHandlerClass = StyleHolder.loadClass("I.i.xO")));
    ss.selectionHandler = (SelectionHandler)handlers.get(StyleHolder.selectionHandlerClass != null ? StyleHolder.selectionHandlerClass : (StyleHolder.selectionHandlerClass = StyleHolder.loadClass("I.i._g")));
    ss.pathCalculator = (PathCalculator)handlers.get(StyleHolder.pathCalculatorClass != null ? StyleHolder.pathCalculatorClass : (StyleHolder.pathCalculatorClass = StyleHolder.loadClass("I.i.Ak")));
    ss.routeHandler = (RouteHandler)handlers.get(StyleHolder.routeHandlerClass != null ? StyleHolder.routeHandlerClass : (StyleHolder.routeHandlerClass = StyleHolder.loadClass("I.i.i9")));
    ss.gridHandler = (GridHandler)handlers.get(StyleHolder.gridHandlerClass != null ? StyleHolder.gridHandlerClass : (StyleHolder.gridHandlerClass = StyleHolder.loadClass("I.i.Ky")));
    ss.viewHandler = (ViewHandler)handlers.get(StyleHolder.viewHandlerClass != null ? StyleHolder.viewHandlerClass : (StyleHolder.viewHandlerClass = StyleHolder.loadClass("I.i.xY")));
    ss.zoomHandler = (ZoomHandler)handlers.get(StyleHolder.zoomHandlerClass != null ? StyleHolder.zoomHandlerClass : (StyleHolder.zoomHandlerClass = StyleHolder.loadClass("I.i.wP")));
    ss.bendHandler = (BendHandler)handlers.get(StyleHolder.bendHandlerClass != null ? StyleHolder.bendHandlerClass : (StyleHolder.bendHandlerClass = StyleHolder.loadClass("I.i._4")));
    ss.foldHandler = (FoldHandler)handlers.get(StyleHolder.foldHandlerClass != null ? StyleHolder.foldHandlerClass : (StyleHolder.foldHandlerClass = StyleHolder.loadClass("I.i.KL")));
    ss.cursorHandler = (CursorHandler)handlers.get(StyleHolder.cursorHandlerClass != null ? StyleHolder.cursorHandlerClass : (StyleHolder.cursorHandlerClass = StyleHolder.loadClass("I.i.mw")));
    ss.connectorHandler = (ConnectorHandler)handlers.get(StyleHolder.connectorHandlerClass != null ? StyleHolder.connectorHandlerClass : (StyleHolder.connectorHandlerClass = StyleHolder.loadClass("I.i._A")));
    ss.snapHandler = (SnapHandler)handlers.get(StyleHolder.snapHandlerClass != null ? StyleHolder.snapHandlerClass : (StyleHolder.snapHandlerClass = StyleHolder.loadClass("I.i.xz")));
    ss.resizeHandler = (ResizeHandler)handlers.get(StyleHolder.resizeHandlerClass != null ? StyleHolder.resizeHandlerClass : (StyleHolder.resizeHandlerClass = StyleHolder.loadClass("I.i.Kq")));
    // The path calculator is checked first, so when both are missing its message is the one
    // thrown. All other handlers may be null.
    if(ss.pathCalculator == null)
      throw new IllegalArgumentException("Need PathCalculator instance!");
    if(ss.bendHandler == null)
      throw new IllegalArgumentException("Need BendHandler instance!");
    // Holders still using a replaced set keep it. apply compares sets by identity, so a later
    // apply with this name installs the new set.
    this.styles.put(style,ss);
  }

  /**
   * Returns the handler of the given handler class for the named style,
   * or null if the style is not registered or the class is not a handler class.
   * @see #register(String,Map)
   */
  public Object lookup(String style,Class type) {
    // An unknown style gives null here, whereas apply throws for it.
    final StyleSet ss = (StyleSet)this.styles.get(style);
    if(ss == null) return null;
    // Types are matched by identity, so a subclass of a handler class does not match and falls
    // through to null.
    if (type ==
        (StyleHolder.nodeHandlerClass != null ?
         StyleHolder.nodeHandlerClass : 
         (StyleHolder.nodeHandlerClass = StyleHolder.loadClass("I.i.iV")))
        ) {
      return ss.nodeHandler;
    }
    if (type ==
        (StyleHolder.edgeHandlerClass != null ?
         StyleHolder.edgeHandlerClass : 
         (StyleHolder.edgeHandlerClass = StyleHolder.loadClass("I.i.Ar")))
        ) {
      return ss.edgeHandler;
    }
    if (type ==
        (StyleHolder.portHandlerClass != null ?
         StyleHolder.portHandlerClass : 
         (StyleHolder.portHandlerClass= StyleHolder.loadClass("I.i.m9")))
        ) {
      return ss.portHandler;
    }
    if (type ==
        (StyleHolder.labelHandlerClass != null ?
         StyleHolder.labelHandlerClass : 
         (StyleHolder.labelHandlerClass= StyleHolder.loadClass("I.i.xO")))
        ) {
      return ss.labelHandler;
    }
    if (type ==
        (StyleHolder.selectionHandlerClass != null ?
         StyleHolder.selectionHandlerClass : 
         (StyleHolder.selectionHandlerClass= StyleHolder.loadClass("I.i._g")))
        ) {
      return ss.selectionHandler;
    }
    if (type ==
        (StyleHolder.pathCalculatorClass != null ?
         StyleHolder.pathCalculatorClass : 
         (StyleHolder.pathCalculatorClass= StyleHolder.loadClass("I.i.Ak")))
        ) {
      return ss.pathCalculator;
    }
    if (type ==
        (StyleHolder.routeHandlerClass != null ?
         StyleHolder.routeHandlerClass : 
         (StyleHolder.routeHandlerClass= StyleHolder.loadClass("I.i.i9")))
        ) {
      return ss.routeHandler;
    }
    if (type ==
        (StyleHolder.gridHandlerClass != null ?
         StyleHolder.gridHandlerClass : 
         (StyleHolder.gridHandlerClass= StyleHolder.loadClass("I.i.Ky")))
        ) {
      return ss.gridHandler;
    }
    if (type ==
        (StyleHolder.viewHandlerClass != null ?
         StyleHolder.viewHandlerClass : 
         (StyleHolder.viewHandlerClass= StyleHolder.loadClass("I.i.xY")))
        ) {
      return ss.viewHandler;
    }
    if (type ==
        (StyleHolder.zoomHandlerClass != null ?
         StyleHolder.zoomHandlerClass : 
         (StyleHolder.zoomHandlerClass= StyleHolder.loadClass("I.i.wP")))
        ) {
      return ss.zoomHandler;
    }
    if (type ==
        (StyleHolder.bendHandlerClass != null ?
         StyleHolder.bendHandlerClass : 
         (StyleHolder.bendHandlerClass= StyleHolder.loadClass("I.i._4")))
        ) {
      return ss.bendHandler;
    }
    if (type ==
        (StyleHolder.foldHandlerClass != null ?
         StyleHolder.foldHandlerClass : 
         (StyleHolder.foldHandlerClass= StyleHolder.loadClass("I.i.KL")))
        ) {
      return ss.foldHandler;
    }
    if (type ==
        (StyleHolder.cursorHandlerClass != null ?
         StyleHolder.cursorHandlerClass : 
         (StyleHolder.cursorHandlerClass= StyleHolder.loadClass("I.i.mw")))
        ) {
      return ss.cursorHandler;
    }
    if (type ==
        (StyleHolder.connectorHandlerClass != null ?
         StyleHolder.connectorHandlerClass : 
         (StyleHolder.connectorHandlerClass= StyleHolder.loadClass("I.i._A")))
        ) {
      return ss.connectorHandler;
    }
    if (type ==
        (StyleHolder.snapHandlerClass != null ?
         StyleHolder.snapHandlerClass : 
         (StyleHolder.snapHandlerClass= StyleHolder.loadClass("I.i.xz")))
        ) {
      return ss.snapHandler;
    }
    if (type ==
        (StyleHolder.resizeHandlerClass != null ?
         StyleHolder.resizeHandlerClass : 
         (StyleHolder.resizeHandlerClass= StyleHolder.loadClass("I.i.Kq")))
        ) {
      return ss.resizeHandler;
    }
    // A null type, or any class that is not one of the handler classes, ends here.
    return null;

  }


  /**
   * Returns a style set that contains only BendHandler, and PathCalculator
   */
  StyleSet getDefaultStyle() {
    // Returns the shared instance, so changes to its fields affect every caller.
    return this.defaultStyle;
  }

  /**
   * Assigns the named style to the holder if it does not use that style yet,
   * lets the style's connector handler (if any) apply to the holder and
   * refreshes the holder.
   * @throws IllegalArgumentException if no style of that name is registered.
   */
  public void apply(StyleHolder sh,
                    String style) {
    final StyleSet ss = (StyleSet)this.styles.get(style);
    // Thrown without a message.
    if(ss == null) throw new IllegalArgumentException();
    
    // Sets are compared by identity, so applying the set already in use does nothing: no
    // connector call and no refresh.
    if (StyleHolder.getStyle(sh) != ss) {
      StyleHolder.setStyle(sh, ss);
      // Runs after setStyle, so the connector handler sees the holder with its new style.
      if(StyleHolder.getStyle(sh).connectorHandler != null)
        StyleHolder.getStyle(sh).connectorHandler.apply(sh);
      // The style change and refresh come before the abort check, so an exception from it leaves
      // the holder on the new style.
      sh.refresh();
      // fails when the global abort flag is set
      if (DropTarget.abortFlag)
        throw new IllegalArgumentException();
    }

  }

  /**
   * Returns an unmodifiable collection of all style names in this registry.
   */
  public Set getStyleNames() {
    // Always the same view object, not a snapshot. Iterating it while styles are registered or
    // removed can throw ConcurrentModificationException.
    return this.styleNames;
  }

  /**
   * Removing an unknown name has no effect. Holders already using the removed set keep it, but
   * lookup then returns null and apply throws for that name.
   */
  public void remove(String style) {
    this.styles.remove(style);
  }
}
