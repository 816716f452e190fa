/*
 * Tests RoutedEdge's bends and incident edges. Bends are kept in position order within the edge's
 * span: addBend drops positions outside it, insertBend also skips an equal bend of the same edge
 * and side, and removeBend goes by value or, given a Bend, by identity. Incident edge lists per
 * side allow duplicates, and redirecting rewrites the neighbours' back references.
 */
package app.layout;

import static org.junit.Assert.*;

import I.T.Node;
import I.T.l;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

public class RoutedEdgeTest
{
  /**
   * The bend type passed everywhere; its value plays no part in these tests.
   */
  static final byte T = 0;
  final l ea = new l(new Node(0), new Node(1));
  final l eb = new l(new Node(1), new Node(2));
  /** Spans 2..10 along x. */
  final RoutedEdge r = new RoutedEdge(10, 3, 2, 3, false);

  /** Position, edge (a or b) and side (s or t) of each bend. */
  String bends()
  {
    String s = "";
    for (Iterator i = r.getBends().iterator(); i.hasNext();) {
      Bend b = (Bend)i.next();
      // Lists each bend as position, then "a" or "b" for its edge, then "s" or "t" for source or
      // target.
      s += (int)b.position + (b.edge == ea ? "a" : "b") + (b.source ? "s " : "t ");
    }
    return s;
  }

  /**
   * Goes through insertBend with a ready Bend, unlike addBend, which takes the parts.
   */
  void insert(l e, double p, boolean s) { r.insertBend(new Bend(e, p, T, s)); }

  /** An edge whose id is its min. */
  static RoutedEdge edge(int id) { return new RoutedEdge(id, 0, 9, 0, false); }

  /**
   * Reads each edge's min, which for edge is its id.
   */
  static String ids(I.T.x edges)
  {
    String s = "";
    for (Iterator i = edges.iterator(); i.hasNext();)
      s += (int)((RoutedEdge)i.next()).getMin();
    return s;
  }

  @Test
  public void addBendKeepsPositionOrderInRange()
  {
    // Positions 11 and 1 fall outside 2..10 and are dropped, while both ends, 2 and 10, are kept.
    r.addBend(ea, 5, T, true);
    r.addBend(eb, 2, T, true);
    r.addBend(ea, 11, T, true);
    r.addBend(ea, 1, T, true);
    r.addBend(eb, 5, T, false);
    r.addBend(ea, 10, T, true);
    // Equal positions keep their add order, 5as before 5bt.
    assertEquals("2bs 5as 5bt 10as ", bends());
  }

  @Test
  public void insertBendSkipsEqualBendOfSameEdgeAndSide()
  {
    // 12 is out of range, so nothing is inserted.
    insert(ea, 12, true);
    assertFalse(r.hasBends());
    insert(ea, 5, true);
    insert(ea, 7, true);
    insert(ea, 3, true);
    insert(eb, 5, true);
    insert(ea, 5, false);
    insert(ea, 5, true);
    // The second ea 5 source bend is skipped as a duplicate, while same-position bends of another
    // edge or side go after the first 5as.
    assertEquals("3as 5as 5bs 5at 7as ", bends());
  }

  @Test
  public void removeBendByValueOrIdentity()
  {
    r.addBend(ea, 5, T, true);
    insert(eb, 5, true);
    Bend b = new Bend(ea, 5, T, true);
    r.getBends().add(b);
    // No bend at 5 of ea on the target side exists, so nothing is removed.
    r.removeBend(ea, 5, false);
    // The new Bend is equal in value but not in identity to the stored eb bend, which stays, so a
    // Bend argument is removed by identity.
    r.removeBend(new Bend(eb, 5, T, true));
    assertEquals("5as 5bs 5as ", bends());
    // Removes exactly b; the other ea 5 source bend stays until the value-based removal below.
    r.removeBend(b);
    assertFalse(r.getBends().contains(b));
    r.removeBend(ea, 5, true);
    assertEquals("5bs ", bends());
  }

  @Test
  public void incidentEdgesPerSide()
  {
    RoutedEdge q = edge(1), s = edge(2);
    // Adding q twice leaves it in the list twice.
    r.addIncidentEdge(true, q);
    r.addIncidentEdge(true, s);
    r.addIncidentEdge(true, q);
    r.removeIncidentEdge(true, q);
    r.removeIncidentEdge(true, r);
    // Copies the source list, now [s, q], to the target side twice, so duplicates stay; removing q
    // above took only its first entry, and removing r, which was never added, changed nothing.
    r.addIncidentEdges(false, r.sourceEdges);
    r.addIncidentEdges(false, r.sourceEdges);
    r.clearIncidentEdges(true);
    assertEquals("", ids(r.sourceEdges));
    // Clearing the source side leaves it empty and does not touch the target side.
    assertEquals("2121", ids(r.targetEdges));
  }

  @Test
  public void redirectOrDropNeighboursBackReferences()
  {
    RoutedEdge p = edge(0), q = edge(1), s = edge(2), t = edge(3);
    p.sourceEdges.addAll(Arrays.asList(new Object[] {q, s}));
    q.targetEdges.addAll(Arrays.asList(new Object[] {p, p, t}));
    s.targetEdges.addAll(Arrays.asList(new Object[] {t, p}));
    // With null, each source neighbour of p drops every reference to p from its target list,
    // including duplicates.
    p.redirectIncidentEdges(true, null);
    assertEquals("3", ids(q.targetEdges));
    assertEquals("3", ids(s.targetEdges));

    p.targetEdges.add(q);
    q.sourceEdges.addAll(Arrays.asList(new Object[] {p, s, p}));
    // With a replacement, each p in q's source list becomes t in its place, so [p, s, p] turns
    // into [t, s, t].
    p.redirectIncidentEdges(false, t);
    assertEquals("323", ids(q.sourceEdges));
  }

  @Test
  public void resetBendPositionToBounds()
  {
    // Resetting with true sets the bend x to 2 and with false the bend y to 10, the two ends of
    // r's span.
    r.resetBendPosition(true);
    assertEquals(2, r.getBendX(), 0);
    r.resetBendPosition(false);
    assertEquals(10, r.getBendY(), 0);
  }
}
