/*
 * Accepts or rejects an edge by origSOA. With 2 the edge itself must pass selOrigDP, and with 4 at
 * least one of e.I_6() and e.w_4() must pass selNodesDP. For any value other than 4, the edge is
 * rejected when partitionDummy accepts e.I_6().
 */
package app.layout;

import I.T.I_2;

class NodeDataPredicate
extends I.E.R
{
  private final byte origSOA;
  private final I.T.O selOrigDP;
  private final I.T.O selNodesDP;
  private final I_2 partitionDummy;
  private final PartitionStage outer;

  NodeDataPredicate(PartitionStage outer, byte origSOA, I.T.O selOrigDP, I.T.O selNodesDP, I_2 partitionDummy)
  {
    this.outer = outer;
    this.origSOA = origSOA;
    this.selOrigDP = selOrigDP;
    this.selNodesDP = selNodesDP;
    this.partitionDummy = partitionDummy;
  }

  public boolean getBool(Object obj) {
    I.T.l e = (I.T.l)obj;
    if ((this.origSOA == 2) && (!this.selOrigDP.getBool(e))) {
      return false;
    }
    if (this.origSOA == 4)
    {
      if ((!this.selNodesDP.getBool(e.I_6())) && (!this.selNodesDP.getBool(e.w_4()))) {
        return false;
      }
    }
    else if (this.partitionDummy.getBool(e.I_6()))
    {
      return false;
    }

    return true;
  }
}
