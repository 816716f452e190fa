/*
 * Orders keys by the EdgeData that edgeDataMap holds for them, first by RoutingUtil.compare on the
 * primary values, then, on a tie, by I.E.Ik.I with the second key's secondary value passed first.
 */
package app.layout;

import java.util.Comparator;

class EdgeDataComparator
implements Comparator
{
  private final I.T.e edgeDataMap;
  private final SegmentRouter outer;

  EdgeDataComparator(SegmentRouter outer, I.T.e map)
  {
    this.outer = outer;
    this.edgeDataMap = map;
  }

  public int compare(Object o1, Object o2) {
    EdgeData edgeData1 = (EdgeData)this.edgeDataMap.get(o1);
    EdgeData edgeData2 = (EdgeData)this.edgeDataMap.get(o2);
    int res = RoutingUtil.compare(EdgeData.getPrimary(edgeData1), EdgeData.getPrimary(edgeData2));

    return res == 0 ? I.E.Ik.I(EdgeData.getSecondary(edgeData2), EdgeData.getSecondary(edgeData1)) : res;
  }
}
