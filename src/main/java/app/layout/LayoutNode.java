/*
 * Mutable per-node record for a layout pass, holding an owner, a level, a sequence number, a
 * payload, a weight, a public mark flag and an edge list that is created on the first addEdge.
 */
package app.layout;

class LayoutNode
{
  public boolean marked;
  private Object owner;
  private int level;
  private int sequence;
  private Object payload;
  private I.T.K edges;
  private double weight;

  public void setOwner(Object obj)
  {
    this.owner = obj;
  }

  public Object getOwner() {
    return this.owner;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getLevel() {
    return this.level;
  }

  /**
   * Decrements the level by one, with no lower bound.
   */
  public void lowerLevel() {
    this.level -= 1;
  }

  public void setSequence(int seq) {
    this.sequence = seq;
  }

  public int getSequence() {
    return this.sequence;
  }

  public void setPayload(Object obj) {
    this.payload = obj;
  }

  public Object getPayload() {
    return this.payload;
  }

  public void addEdge(I.T.l e) {
    if (this.edges == null) {
      this.edges = new I.T.K();
    }
    this.edges.add(e);
  }

  /**
   * Returns null, not an empty iterator, while no edge has been added, so callers must check for
   * it.
   */
  public I.T.u edgeIterator() {
    return this.edges != null ? this.edges.I_12() : null;
  }

  public void setWeight(double w) {
    this.weight = w;
  }

  public double getWeight() {
    return this.weight;
  }

  public void printEdges()
  {
    if (this.edges == null) {
      System.out.println("  no real edges here");
      return;
    }
    for (I.T.u eCur = this.edges.I_12(); eCur.I_4(); eCur.x())
    {
      System.out.println("  dec.edge() = " + eCur.I_7());
    }
  }

  /**
   * Returns the value it stores, so the assignment can be used inside an expression.
   */
  static double setWeight(LayoutNode node, double w)
  {
    node.weight = w; return w; } 
  static double getWeight(LayoutNode n) { return n.weight; }

}
