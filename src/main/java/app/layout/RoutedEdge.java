/*
 * A Segment that also tracks bends along it, sorted by position and kept within getMin() to
 * getMax(). It also holds two lists of neighboring RoutedEdge objects, one for the source side and
 * one for the target side. redirectIncidentEdges treats a neighbor in this edge's source list as
 * holding this edge in its target list, and the reverse. The remaining fields are plain values set
 * and read by callers.
 */
package app.layout;

class RoutedEdge
extends Segment
{
  private int index;
  /**
   * Stays null until the first bend is added, which is what hasBends tests.
   */
  protected I.T.x bends;

  /**
   * Both side lists are created with the object, so they are not null unless a caller replaces
   * these public fields.
   */
  public I.T.x sourceEdges = new I.T.x();

  public I.T.x targetEdges = new I.T.x();
  protected boolean directed;
  protected double bendX;
  protected double bendY;
  protected double labelX;
  protected double labelY;
  public I.T.x sourceNode;
  public I.T.x targetNode;

  public RoutedEdge(double x1, double y1, double x2, double y2, boolean vertical)
  {
    super(x1, y1, x2, y2, vertical);
  }

  public void setDirected(boolean directed)
  {
    this.directed = directed;
  }

  public void setBendX(double bendX)
  {
    this.bendX = bendX;
  }

  public void setBendY(double bendY)
  {
    this.bendY = bendY;
  }

  public void setSourceNode(I.T.x sourceNode)
  {
    this.sourceNode = sourceNode;
  }

  public void setTargetNode(I.T.x targetNode)
  {
    this.targetNode = targetNode;
  }

  public void setLabelX(double labelX)
  {
    this.labelX = labelX;
  }

  public void setLabelY(double labelY)
  {
    this.labelY = labelY;
  }

  public void setIndex(int index)
  {
    this.index = index;
  }

  public boolean isDirected()
  {
    return this.directed;
  }

  public double getBendX()
  {
    return this.bendX;
  }

  public double getBendY()
  {
    return this.bendY;
  }

  public double getLabelX()
  {
    return this.labelX;
  }

  public double getLabelY()
  {
    return this.labelY;
  }

  public int getIndex()
  {
    return this.index;
  }

  public I.T.x getBends()
  {
    return this.bends;
  }

  public boolean hasBends()
  {
    return this.bends != null;
  }

  public void addIncidentEdges(boolean source, I.T.x incidentEdges)
  {
    if (source)
    {
      this.sourceEdges.I(incidentEdges);
    }
    else
    {
      this.targetEdges.I(incidentEdges);
    }
  }

  public void addIncidentEdge(boolean source, RoutedEdge newEdge)
  {
    if (source)
    {
      this.sourceEdges.add(newEdge);
    }
    else
    {
      this.targetEdges.add(newEdge);
    }
  }

  /**
   * Removes only the first entry identical to removedEdge and leaves the other side's list
   * untouched.
   */
  public void removeIncidentEdge(boolean source, RoutedEdge removedEdge)
  {
    I.T.x incidentEdges = source ? this.sourceEdges : this.targetEdges;
    I.T.U iter = incidentEdges.I_8();
    while (iter.I_4())
    {
      if (removedEdge == iter.I_5())
      {
        incidentEdges.I_7(iter);
        return;
      }
      iter.x();
    }
  }

  public void clearIncidentEdges(boolean source)
  {
    (source ? this.sourceEdges : this.targetEdges).clear();
  }

  /**
   * For each neighbor on the given side, scans that neighbor's opposite list. When toNode is null
   * it removes every entry identical to this edge; otherwise it replaces such entries with toNode.
   * This edge's own list is not changed.
   */
  public void redirectIncidentEdges(boolean source, RoutedEdge toNode)
  {
    I.T.x incidentEdges = source ? this.sourceEdges : this.targetEdges;
    I.T.U incIter;
    I.T.U thisIncEdgeIter;
    if (toNode == null)
    {
      for (incIter = incidentEdges.I_8(); incIter.I_4(); incIter.x())
      {
        RoutedEdge edge = (RoutedEdge)incIter.I_5();
        I.T.x thisIncidentEdges = source ? edge.targetEdges : edge.sourceEdges;
        for (thisIncEdgeIter = thisIncidentEdges.I_8(); thisIncEdgeIter.I_4(); thisIncEdgeIter.x())
        {
          RoutedEdge thisIncEdge = (RoutedEdge)thisIncEdgeIter.I_5();
          if (this == thisIncEdge)
            thisIncidentEdges.I_7(thisIncEdgeIter);
        }
      }
    }
    else
    {
      for (incIter = incidentEdges.I_8(); incIter.I_4(); incIter.x())
      {
        RoutedEdge edge = (RoutedEdge)incIter.I_5();
        I.T.x thisIncidentEdges = source ? edge.targetEdges : edge.sourceEdges;
        for (I.T.C thisIncEdgeCur = thisIncidentEdges.I_4(); thisIncEdgeCur != null; thisIncEdgeCur = thisIncidentEdges.I_5(thisIncEdgeCur))
        {
          RoutedEdge thisIncEdge = (RoutedEdge)thisIncEdgeCur.I_4();
          if (this == thisIncEdge)
            thisIncidentEdges.I(thisIncEdgeCur, toNode);
        }
      }
    }
  }

  public void addBend(I.T.l edge, double position, byte type, boolean source)
  {
    // Positions outside the segment's range are dropped without notice.
    if ((position < getMin()) || (position > getMax())) return;
    Bend newBend = null;
    if (this.bends != null) {
      boolean freeSlotFound = false;
      I.T.C bendCur = this.bends.I_4();
      // insert before the first bend lying behind the new position
      while ((bendCur != null) && (!freeSlotFound)) {
        Bend bend = (Bend)bendCur.I_4();
        // Bends at the same position stay before the new one: with bends at 2 and 5, a new bend at
        // 5 goes after the existing 5, and one at 3 goes between them.
        if (bend.position <= position) {
          bendCur = this.bends.I_5(bendCur);
          continue;
        }
        newBend = new Bend(edge, position, type, source);
        this.bends.w(newBend, bendCur);
        freeSlotFound = true;
      }
      if (!freeSlotFound) {
        newBend = new Bend(edge, position, type, source);
        this.bends.add(newBend);
      }
    }
    else {
      this.bends = new I.T.x();
      newBend = new Bend(edge, position, type, source);
      this.bends.add(newBend);
    }
  }

  /**
   * Inserts the given Bend object itself in position order, and skips it when a bend with the same
   * position, edge and source flag is already there. A same-position bend of another edge is
   * placed after the existing ones.
   */
  public void insertBend(Bend bend)
  {
    if ((bend.position < getMin()) || (bend.position > getMax())) return;
    if (this.bends == null)
    {
      this.bends = new I.T.x();
      this.bends.add(bend);
      return;
    }
    boolean handled = false;
    I.T.C bendCur = this.bends.I_4();
    // keep the list sorted by position and skip bends that are already present
    while ((bendCur != null) && (!handled)) {
      double curPosition = ((Bend)bendCur.I_4()).position;
      if (curPosition < bend.position) {
        bendCur = this.bends.I_5(bendCur);
      } else if (curPosition > bend.position) {
        this.bends.w(bend, bendCur);
        handled = true;
      } else {
        Bend curBend = (Bend)bendCur.I_4();
        if ((curBend.edge == bend.edge) && (curBend.source == bend.source))
        {
          handled = true;
        }
        else
        {
          bendCur = this.bends.I_5(bendCur);
        }
      }
    }
    if (!handled)
      this.bends.add(bend);
  }

  /**
   * Matches by edge identity, exact position equality and source flag, and removes only the first
   * match.
   */
  public void removeBend(I.T.l edge, double position, boolean source)
  {
    if (this.bends == null) return;
    boolean found = false;
    for (I.T.U bendIter = this.bends.I_8(); bendIter.I_4() && (!found); bendIter.x()) {
      Bend bend = (Bend)bendIter.I_5();
      if ((edge == bend.edge) && (position == bend.position) && (source == bend.source)) {
        this.bends.I_7(bendIter);
        found = true;
      }
    }
  }

  /**
   * Compares by identity, not equals.
   */
  public void removeBend(Bend b)
  {
    if (this.bends == null) return;
    boolean found = false;
    for (I.T.U bendIter = this.bends.I_8(); bendIter.I_4() && (!found); bendIter.x()) {
      if (b == bendIter.I_5()) {
        this.bends.I_7(bendIter);
        found = true;
      }
    }
  }

  /**
   * true sets bendX to getMin() and false sets bendY to getMax(); the other coordinate keeps its
   * value.
   */
  public void resetBendPosition(boolean end)
  {
    if (end)
      this.bendX = getMin();
    else
      this.bendY = getMax();
  }
}
