/*
 * Tests small layout helpers. These are BendComparator's ordering of intervals,
 * EdgeDataComparator's two keys, insertion order in OrderedSet, a LayoutNode's edges and printout,
 * WrapperMap's key check, NodeDataPredicate's modes and RectangleCollector's appending. in builds
 * a boolean data provider that answers true for the listed keys only.
 */
package app.layout;

import static org.junit.Assert.*;

import I.E.R;
import I.T.Node;
import I.T.l;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class LayoutHelpersTest
{
  /**
   * getBool is membership in keys, so anything not listed counts as false.
   */
  static R in(final Object[] keys)
  {
    return new R() {
      public boolean getBool(Object key) { return Arrays.asList(keys).contains(key); }
    };
  }

  /**
   * Compares two intervals of the same type whose data is "a" and "b"; the comparator, if given,
   * sees that data.
   */
  static int cmp(Comparator data, int type, double s1, double e1, double s2, double e2)
  {
    return new BendComparator(data).compare(new Interval(s1, e1, (byte)type, "a"), new Interval(s2, e2, (byte)type, "b"));
  }

  @Test
  public void bendComparatorRules()
  {
    // An interval of type 0 sorts before one of type 1 even though it lies to the right.
    assertEquals(-1, new BendComparator(null).compare(new Interval(5, 6, (byte)0, null), new Interval(1, 2, (byte)1, null)));
    // {s1, e1, s2, e2, types 0 and 3, type 1 (type 2: negated)}
    double[][] cases = {
      {2, 5, 1, 6, -1, 1}, {1, 5, 1, 6, -1, -1}, {2, 6, 1, 6, -1, 1}, {1, 6, 2, 6, 1, -1},
      {1, 3, 2, 4, -1, -1}, {3, 4, 1, 2, 1, 1}, {1, 6, 2, 5, 1, -1}, {1, 6, 1, 5, 1, 1}};
    // Row {2,5,1,6}, where the first lies inside the second, gives -1 for types 0 and 3, 1 for
    // type 1 and -1 for type 2.
    for (int i = 0; i < cases.length; i++) {
      double[] k = cases[i];
      for (int type = 0; type < 4; type++)
        assertEquals(i + "/" + type, (int)k[type % 3 == 0 ? 4 : 5] * (type == 2 ? -1 : 1), cmp(null, type, k[0], k[1], k[2], k[3]));
    }
    // Identical spans of type 1 with no data comparator are equal.
    assertEquals(0, cmp(null, 1, 1, 2, 1, 2));
    // With equal spans the data comparator breaks the tie: "a" before "b" for types 0 and 1,
    // reversed for types 2 and 3.
    for (int type = 0; type < 4; type++)
      assertEquals(type >= 2 ? 1 : -1, cmp(String.CASE_INSENSITIVE_ORDER, type, 1, 2, 1, 2));
  }

  @Test
  public void edgeDataPrimaryUpSecondaryDown()
  {
    WrapperMap m = new WrapperMap();
    Wrapper a = new Wrapper(), b = new Wrapper(), c = new Wrapper();
    m.put(a, new EdgeData(1, 5));
    m.put(b, new EdgeData(2, 0));
    m.put(c, new EdgeData(1, 7));
    // Primary values sort up and secondary values sort down.
    EdgeDataComparator k = new EdgeDataComparator(new SegmentRouter(), m);
    // b's primary 2 is above c's 1, so b comes after c whatever the secondary values are.
    assertEquals(1, k.compare(b, c));
    // a and c share primary 1, and a's smaller secondary 5 puts it after c's 7.
    assertEquals(1, k.compare(a, c));
    assertEquals(0, k.compare(a, a));
  }

  @Test
  public void orderedSetKeepsInsertionOrder()
  {
    // A second add of "a" is ignored, removing the absent "z" changes nothing, and "b" added again
    // goes to the end.
    OrderedSet s = new OrderedSet();
    s.add("a");
    s.add("b");
    s.add("a");
    s.add("c");
    s.remove("b");
    s.remove("z");
    s.add("b");
    Iterator i = s.iterator();
    assertEquals("acb", "" + i.next() + i.next() + i.next());
  }

  @Test
  public void layoutNodeEdges()
  {
    // A node with no edges gives a null iterator, not an empty one.
    LayoutNode n = new LayoutNode();
    assertNull(n.edgeIterator());
    l a = new l(new Node(0), new Node(1)), b = new l(new Node(1), new Node(0));
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    // System.out is redirected around the prints, so the empty case prints its notice and each
    // edge after it gets one line.
    n.printEdges();
    n.addEdge(a);
    n.addEdge(b);
    n.printEdges();
    System.setOut(out);
    assertEquals("  no real edges here|  dec.edge() = " + a + "|  dec.edge() = " + b + "|",
        buf.toString().replaceAll("\\r?\\n", "|"));
    // The iterator starts at the first edge added.
    assertSame(a, n.edgeIterator().I_7());
  }

  @Test
  public void wrapperMapAcceptsWrappers()
  {
    WrapperMap m = new WrapperMap();
    // The check accepts a Wrapper and turns away other objects, such as a string.
    assertTrue(m.I(new Wrapper()));
    assertFalse(m.I("w"));
  }

  @Test
  public void nodeDataPredicateModes()
  {
    Node n0 = new Node(0), n1 = new Node(1), n2 = new Node(2);
    l[] edges = {new l(n0, n1), new l(n1, n0), new l(n1, n2), new l(n0, n2)};
    R orig = in(new Object[] {edges[0], edges[1]}), sel = in(new Object[] {n0}), dummy = in(new Object[] {n1});
    String got = "";
    // Mode 0 gives 1001, the two edges leaving the selected n0; mode 2 gives 1000, only edges[0];
    // mode 4 gives 1101, every edge touching n0.
    for (int mode = 0; mode <= 4; mode += 2) {
      NodeDataPredicate p = new NodeDataPredicate(new PartitionStage(), (byte)mode, orig, sel, dummy);
      for (int i = 0; i < edges.length; i++)
        got += p.getBool(edges[i]) ? 1 : 0;
      got += " ";
    }
    assertEquals("1001 1000 1101 ", got);
  }

  @Test
  public void rectangleCollectorAppends()
  {
    List list = new ArrayList(Arrays.asList(new Object[] {"old"}));
    // Each reported rectangle becomes a Rectangle2D.Double added after what the list already held.
    RectangleCollector c = new RectangleCollector(new RectangleProvider(), list);
    c.handleRectangle(1, 2, 3, 4);
    c.handleRectangle(5, 6, 7, 8);
    assertEquals(Arrays.asList(new Object[] {"old", new Rectangle2D.Double(1, 2, 3, 4), new Rectangle2D.Double(5, 6, 7, 8)}), list);
  }
}
