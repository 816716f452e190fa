/*
 * Runs the wrapped layouter on a graph whose nodes are first grown to squares centered where they
 * stood, which gives every node extra room during that layout. Afterwards each node is shrunk back
 * to its saved size around the center the layouter gave it.
 */
package app.layout;

final class LayoutExecutor
implements I.C.L
{
  private I.C.I1 layouter;
  private final NodeEnlargingStage outer;

  private LayoutExecutor(NodeEnlargingStage outer)
  {
    this.outer = outer;
  }

  /**
   * With no layouter set this reports true, and doLayout then does nothing.
   */
  public boolean canLayout(I.C.s graph)
  {
    return (this.layouter == null) || (this.layouter.canLayout(graph));
  }

  public void doLayout(I.C.s graph)
  {
    I.C.I1 layouter = getLayouter();
    if (layouter != null) {
      // remember each node's size and enlarge it to a square around its center
      double[] saves = new double[graph.I_10() * 2];
      I.T.A nCur = graph.I_20();
      while (nCur.I_4()) {
        // Each node owns two slots starting at twice its index, so every index must stay below
        // graph.I_10() for the array to hold them.
        int index = nCur.I_6().e() << 1;
        I.C.y nodeLayout = graph.I_11(nCur.I_6());
        saves[index++] = nodeLayout.w();
        saves[index] = nodeLayout.x();
        // Example: saved values 30 and 40 with spacing 10 give sqrt(900 + 1600) + 25 = 75.
        double side = Math.sqrt((nodeLayout.w() * nodeLayout.w() + nodeLayout.x() * nodeLayout.x())) + NodeEnlargingStage.getSpacing(this.outer) * 2.5D;
        double centerX = nodeLayout.I_10() + nodeLayout.w() * 0.5D;
        double centerY = nodeLayout.e() + nodeLayout.x() * 0.5D;
        nodeLayout.e(side, side);
        nodeLayout.w(centerX - side * 0.5D, centerY - side * 0.5D);
        nCur.x();
      }
      layouter.doLayout(graph);

      // restore the original sizes around the new centers
      nCur = graph.I_20();
      while (nCur.I_4()) {
        int index = nCur.I_6().e() << 1;
        I.C.y nodeLayout = graph.I_11(nCur.I_6());
        // The center must be read from the layouter's result before the saved size is written
        // back.
        double centerX = nodeLayout.I_10() + nodeLayout.w() * 0.5D;
        double centerY = nodeLayout.e() + nodeLayout.x() * 0.5D;
        nodeLayout.e(saves[index], saves[index + 1]);
        nodeLayout.w(centerX - saves[index] * 0.5D, centerY - saves[index + 1] * 0.5D);
        nCur.x();
      }
    }
  }

  public I.C.I1 getLayouter()
  {
    return this.layouter;
  }

  public void setLayouter(I.C.I1 layouter) {
    this.layouter = layouter;
  }

  LayoutExecutor(NodeEnlargingStage outer, AccessTag tag) { this(outer);
  }

}
