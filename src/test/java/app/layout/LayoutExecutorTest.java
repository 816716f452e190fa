/*
 * Tests the executor of NodeEnlargingStage. While the core layouter runs, each node is replaced by
 * a larger square around its center, and afterwards the node gets back its own size with the
 * core's move carried over. Without a core layouter the graph is left as it is, and canLayout
 * defers to the core once one is set.
 */
package app.layout;

import static org.junit.Assert.*;

import I.C.I1;
import I.C.s;
import I.C.y;
import I.T.A;
import I.T.Node;
import org.junit.Test;

public class LayoutExecutorTest
{
  /** Notes each box it is given and moves each node 100 right. */
  static class Shift implements I1
  {
    String seen = "";
    boolean accept;

    /**
     * accept lets a test switch the core's answer.
     */
    public boolean canLayout(s g) { return accept; }

    /**
     * Walks every node of the graph, adds its current box to seen, then moves it 100 to the right.
     */
    public void doLayout(s g)
    {
      for (A c = g.I_20(); c.I_4(); c.x()) {
        y r = g.I_11(c.I_6());
        seen += box(r);
        r.w(r.I_10() + 100, r.e());
      }
    }
  }

  /**
   * Writes a box as "x,y wxh;" from its corner and size getters.
   */
  static String box(y r) { return r.I_10() + "," + r.e() + " " + r.w() + "x" + r.x() + ";"; }

  @Test
  public void enlargesNodesWhileCoreRuns()
  {
    s g = new s();
    Node a = g.addNode(0, 0, 30, 40);
    Node b = g.addNode(10, 20, 6, 8);
    Shift core = new Shift();
    LayoutExecutor ex = new NodeEnlargingStage(10).getExecutor();
    ex.setLayouter(core);
    ex.doLayout(g);
    // The 30x40 node at (0,0), centered on (15,20), is seen as a 75x75 square at (-22.5,-17.5);
    // the 6x8 node, centered on (13,24), as a 35x35 square at (-4.5,6.5).
    assertEquals("-22.5,-17.5 75.0x75.0;-4.5,6.5 35.0x35.0;", core.seen);
    // After the stage each node has its own size again, and its corner has moved 100 right, the
    // same as the core moved the square.
    assertEquals("100.0,0.0 30.0x40.0;110.0,20.0 6.0x8.0;", box(g.I_11(a)) + box(g.I_11(b)));
  }

  @Test
  public void canLayoutAndNoLayouter()
  {
    s g = new s();
    Node a = g.addNode(1, 2, 30, 40);
    LayoutExecutor ex = new NodeEnlargingStage(10).getExecutor();
    // With no layouter set, doLayout leaves the node exactly where it was and canLayout answers
    // true.
    ex.doLayout(g);
    assertEquals("1.0,2.0 30.0x40.0;", box(g.I_11(a)));
    assertTrue(ex.canLayout(g));
    Shift core = new Shift();
    ex.setLayouter(core);
    // Once a layouter is set, canLayout gives its answer, false until accept is turned on.
    assertFalse(ex.canLayout(g));
    core.accept = true;
    assertTrue(ex.canLayout(g));
  }
}
