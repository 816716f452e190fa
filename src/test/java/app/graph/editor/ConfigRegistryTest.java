/*
 * Tests the shared ConfigRegistry, which stores named maps from part types to part objects and
 * applies them to a GraphNode. The parts are dynamic proxies that write each called method's name
 * to log, and the node writes its layout and view refreshes to the same log. The tests check
 * lookups per type, that an unknown name fails before the node changes, that the name set is live
 * and read-only, and that a node's own config is never registered. Every test shares the registry
 * returned by GraphNode, so names put in one test are removed or unique to it.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import I.i.*;
import java.lang.reflect.*;
import java.util.Map;
import org.junit.Test;

public class ConfigRegistryTest {
  /**
   * Every entry must be an interface, because each proxy below implements all of them at once;
   * that lets the same kind of object fill any slot of the map.
   */
  static final Class[] PARTS = {A.class, _a.class, Af.class, xp.class, TU.class, i6.class, _Z.class, CK.class,
      xi.class, Cr.class, AO.class, I.i.I.D.class, TA.class, TE.class, KP.class, Kc.class, iS.class};
  final StringBuilder log = new StringBuilder();
  final ConfigRegistry reg = GraphNode.getConfigRegistry();
  /**
   * The overrides log instead of refreshing, so the tests can see whether and in what order the
   * registry asks the node to update.
   */
  final GraphNode node = new GraphNode() {
    public void updateLayout() { log.append("layout "); }
    public void updateView() { log.append("view "); }
  };

  /**
   * Starts from the registry's own map and gives each part type a separate proxy, so assertSame
   * can tell the slots apart.
   */
  Map parts() {
    Map m = reg.createMap();
    for (int i = 0; i < PARTS.length; i++)
      m.put(PARTS[i], Proxy.newProxyInstance(getClass().getClassLoader(), PARTS, new InvocationHandler() {
        public Object invoke(Object p, Method m, Object[] a) { log.append(m.getName() + " "); return null; }
      }));
    return m;
  }

  @Test public void putGetApply() {
    Map m = parts();
    reg.putConfig("c", m);
    for (int i = 0; i < PARTS.length; i++) assertSame(m.get(PARTS[i]), reg.getConfigValue("c", PARTS[i]));
    assertNull(reg.getConfigValue("none", TE.class));
    assertNull(reg.getConfigValue("c", Object.class));
    // The second apply of the same name adds nothing to the log, so applying the config a node
    // already has causes no refresh.
    reg.applyConfig(node, "c");
    reg.applyConfig(node, "c");
    // One part gets an update call, then the node's layout and view refresh once each, in that
    // order.
    assertEquals("update layout view ", log.toString());
    reg.removeConfig("c");
    // Removing the name from the registry does not take back the parts a node was already given.
    assertSame(m.get(TE.class), node.config.edgeLabel);
  }

  @Test public void unknownNameThrowsBeforeTouchingNode() {
    try {
      reg.applyConfig(node, "none");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Given configuration for GenericNodeRealizer does not exist: \"none\"", e.getMessage());
    }
    // The node still holds the default config and nothing was logged, so the name is checked
    // before any part or refresh runs.
    assertSame(reg.getDefaultConfig(), node.config);
    assertEquals("", log.toString());
  }

  @Test public void namesAreLiveReadOnlyAndOwnConfigUnlisted() {
    // The set is fetched once and then reflects later puts and removes without being fetched
    // again.
    java.util.Set names = reg.getConfigNames();
    reg.putConfig("v", reg.createMap());
    assertTrue(names.contains("v"));
    reg.removeConfig("v");
    assertFalse(names.contains("v"));
    try {
      names.add("w");
      fail();
    } catch (UnsupportedOperationException e) {
    }
    Map m = parts();
    node.setOwnConfig("own", m);
    // Unlike applyConfig, setOwnConfig refreshes again each time, even with the same map: the log
    // holds two full rounds.
    node.setOwnConfig("own", m);
    assertEquals("update layout view update layout view ", log.toString());
    assertSame(m.get(TE.class), node.config.edgeLabel);
    // An own config sets the node's parts but is neither listed nor found by getConfigValue under
    // its name.
    assertFalse(names.contains("own"));
    assertNull(reg.getConfigValue("own", TE.class));
  }
}
