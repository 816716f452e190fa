/*
 * Tests the shared StyleRegistry, which stores maps from the KEYS types to handler objects under a
 * name and applies a style to a StyleHolder. register rejects a map that lacks a PathCalculator or
 * a BendHandler, and keeps the earlier entry when it does. Proxies log each call with whether the
 * holder was passed in first, and the holder logs its refresh. The tests also check that a failing
 * apply changes nothing and that the name set is live and read-only.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import I.i.*;
import java.lang.reflect.*;
import java.util.Map;
import org.junit.Test;

public class StyleRegistryTest {
  /**
   * The map keys, in the same order as the handler types below; a key such as _4 stands for a
   * BendHandler and Ak for a PathCalculator, as the error messages in rejectedMapStoresNothing
   * show.
   */
  static final Class[] KEYS = {iV.class, Ar.class, m9.class, xO.class, _g.class, Ak.class, i9.class, Ky.class,
      xY.class, wP.class, _4.class, KL.class, mw.class, _A.class, xz.class, Kq.class};
  /**
   * Each proxy implements all these handler interfaces, so it can sit under any key.
   */
  static final Class[] HANDLERS = {NodeHandler.class, EdgeHandler.class, PortHandler.class, LabelHandler.class,
      SelectionHandler.class, PathCalculator.class, RouteHandler.class, GridHandler.class, ViewHandler.class,
      ZoomHandler.class, BendHandler.class, FoldHandler.class, CursorHandler.class, ConnectorHandler.class,
      SnapHandler.class, ResizeHandler.class};
  final StringBuilder log = new StringBuilder();
  final StyleRegistry reg = StyleHolder.getStyleRegistry();
  final StyleHolder holder = new StyleHolder() {
    public void refresh() { log.append("refresh "); }
  };

  @Test public void registerLookupApply() {
    // The default map is complete, so register accepts it as it is.
    Map m = reg.createDefaultHandlers();
    reg.register("d", m);
    assertSame(m.get(_4.class), reg.lookup("d", _4.class));
    for (int i = 0; i < KEYS.length; i++)
      m.put(KEYS[i], Proxy.newProxyInstance(getClass().getClassLoader(), HANDLERS, new InvocationHandler() {
        // Logs the method name and whether the first argument is the holder; "applytrue" means one
        // handler got apply with the holder.
        public Object invoke(Object p, Method m, Object[] a) { log.append(m.getName() + (a[0] == holder) + " "); return null; }
      }));
    reg.register("s", m);
    for (int i = 0; i < KEYS.length; i++) assertSame(m.get(KEYS[i]), reg.lookup("s", KEYS[i]));
    assertNull(reg.lookup("none", _4.class));
    // The handler interface types are not keys, so looking one up finds nothing.
    assertNull(reg.lookup("s", BendHandler.class));
    reg.apply(holder, "s");
    // The second apply of the same style logs nothing, so one apply call and one refresh appear in
    // all.
    reg.apply(holder, "s");
    assertEquals("applytrue refresh ", log.toString());
    // The style set the holder now has takes its connectorHandler from the _A entry.
    assertSame(reg.lookup("s", _A.class), StyleHolder.getStyle(holder).connectorHandler);
  }

  @Test public void rejectedMapStoresNothing() {
    Map m = reg.createDefaultHandlers();
    reg.register("k", m);
    Object bend = reg.lookup("k", _4.class);
    // Each map lacks one required entry; both are checked against the already registered name "k".
    Map noBend = reg.createDefaultHandlers(), noPath = reg.createDefaultHandlers();
    noBend.remove(_4.class);
    noPath.remove(Ak.class);
    // The messages follow the order of bad: the map without Ak first, the one without _4 second.
    String[] msgs = {"Need PathCalculator instance!", "Need BendHandler instance!"};
    Map[] bad = {noPath, noBend};
    for (int i = 0; i < 2; i++) {
      try {
        reg.register("k", bad[i]);
        fail();
      } catch (IllegalArgumentException e) {
        assertEquals(msgs[i], e.getMessage());
      }
    }
    // After both failures the first map's BendHandler is still the one under "k", so a rejected
    // map replaces nothing.
    assertSame(bend, reg.lookup("k", _4.class));
  }

  @Test public void unknownStyleAndLiveReadOnlyNames() {
    StyleSet before = StyleHolder.getStyle(holder);
    try {
      reg.apply(holder, "none");
      fail();
    } catch (IllegalArgumentException e) {
    }
    // A failed apply with an unknown name leaves the holder's style and logs no refresh.
    assertSame(before, StyleHolder.getStyle(holder));
    assertEquals("", log.toString());
    // The set is fetched before the register and remove calls, and it follows both.
    java.util.Set names = reg.getStyleNames();
    reg.register("v", reg.createDefaultHandlers());
    assertTrue(names.contains("v"));
    reg.remove("v");
    assertFalse(names.contains("v"));
    try {
      names.add("w");
      fail();
    } catch (UnsupportedOperationException e) {
    }
  }
}
