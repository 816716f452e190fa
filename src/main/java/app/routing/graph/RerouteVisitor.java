/*
 * Checks one pair of SegmentEntry objects for two separate things: an overlap along a shared
 * coordinate, which marks at most one of the two edges for rerouting, and a crossing, which raises
 * reroute weights. Marked edges are appended to rerouteEdges and flagged in edge2Reroute, so these
 * shared maps and the list gather results across all visited pairs.
 */
package app.routing.graph;

import app.base.DataMap;
import app.base.EdgeList;
import app.geom.LineSegment;
import app.geom.PairVisitor;
import app.geom.Point;
import app.geom.Rect;
import app.routing.RoutingGraph;

/** Marks edges for rerouting whose segments overlap, and raises the
    reroute weights of edges whose segments intersect. */
class RerouteVisitor implements PairVisitor {
    private final EdgeRouter owner;
    private final RoutingGraph graph;
    private final DataMap edge2IsRouted;
    private final DataMap edge2Reroute;
    private final EdgeList rerouteEdges;
    private final DataMap edge2RerouteWeight;

    RerouteVisitor(EdgeRouter owner,
                   RoutingGraph graph,
                   DataMap edge2IsRouted,
                   DataMap edge2Reroute,
                   EdgeList rerouteEdges,
                   DataMap edge2RerouteWeight) {
        this.owner = owner;
        this.graph = graph;
        this.edge2IsRouted = edge2IsRouted;
        this.edge2Reroute = edge2Reroute;
        this.rerouteEdges = rerouteEdges;
        this.edge2RerouteWeight = edge2RerouteWeight;
    }

    public void visit(Object o1, Object o2) {
        SegmentEntry ce1 = (SegmentEntry) o1;
        SegmentEntry ce2 = (SegmentEntry) o2;
        if (EdgeRouter.firstCoordinate(SegmentEntry.getSegment(ce1)) == EdgeRouter.firstCoordinate(SegmentEntry.getSegment(ce2)) ||
                EdgeRouter.secondCoordinate(SegmentEntry.getSegment(ce1)) == EdgeRouter.secondCoordinate(SegmentEntry.getSegment(ce2))) {
            // The second segment touches the slightly enlarged bounds of the
            // first one: reroute one of the two edges
            Rect r1 = SegmentEntry.getSegment(ce1).getBounds();
            // The first segment's bounds grow by 1e-6 on every side, so a second segment that only
            // touches them at an end still counts; a width of 10 becomes 10.000002.
            double delta = 1.0e-6;
            Rect r1s = new Rect(r1.getX() - delta, r1.getY() - delta,
                    r1.getWidth() + 2 * delta, r1.getHeight() + 2 * delta);
            if (SegmentEntry.getSegment(ce2).intersects(r1s) &&
                    !EdgeRouter.isAllowedOverlap(owner, ce1, ce2, graph)) {
                // The first segment's edge is preferred, and the second is considered only when
                // the first is unrouted or fixed. If the preferred edge qualifies but either edge
                // is already flagged, nothing is marked, so one pair never adds a second edge.
                if (edge2IsRouted.getBool(SegmentEntry.getEdge(ce1)) &&
                        !EdgeRouter.isFixed(owner, SegmentEntry.getEdge(ce1))) {
                    if (!edge2Reroute.getBool(SegmentEntry.getEdge(ce1)) &&
                            !edge2Reroute.getBool(SegmentEntry.getEdge(ce2))) {
                        rerouteEdges.add(SegmentEntry.getEdge(ce1));
                        edge2Reroute.setBool(SegmentEntry.getEdge(ce1), true);
                    }
                } else if (edge2IsRouted.getBool(SegmentEntry.getEdge(ce2)) &&
                        !EdgeRouter.isFixed(owner, SegmentEntry.getEdge(ce2))) {
                    if (!edge2Reroute.getBool(SegmentEntry.getEdge(ce1)) &&
                            !edge2Reroute.getBool(SegmentEntry.getEdge(ce2))) {
                        rerouteEdges.add(SegmentEntry.getEdge(ce2));
                        edge2Reroute.setBool(SegmentEntry.getEdge(ce2), true);
                    }
                }
            }
        }
        // This check runs even when the overlap branch marked an edge, so one pair can be both
        // marked and weighted.
        Point inter = LineSegment.intersection(SegmentEntry.getSegment(ce1), SegmentEntry.getSegment(ce2));
        if (inter != null) {
            // A crossing within one edge bumps its weight once and marks it if it is routed, not
            // fixed and not yet flagged; a crossing between two edges bumps both weights without
            // marking. Every visited edge needs an EdgeWeight in edge2RerouteWeight.
            if (SegmentEntry.getEdge(ce1) == SegmentEntry.getEdge(ce2)) {
                // Two segments of the same edge cross each other
                EdgeWeight.increment((EdgeWeight) edge2RerouteWeight.get(SegmentEntry.getEdge(ce1)));
                if (edge2IsRouted.getBool(SegmentEntry.getEdge(ce1)) &&
                        !EdgeRouter.isFixed(owner, SegmentEntry.getEdge(ce1)) &&
                        !edge2Reroute.getBool(SegmentEntry.getEdge(ce1))) {
                    rerouteEdges.add(SegmentEntry.getEdge(ce1));
                    edge2Reroute.setBool(SegmentEntry.getEdge(ce1), true);
                }
            } else {
                EdgeWeight.increment((EdgeWeight) edge2RerouteWeight.get(SegmentEntry.getEdge(ce1)));
                EdgeWeight.increment((EdgeWeight) edge2RerouteWeight.get(SegmentEntry.getEdge(ce2)));
            }
        }
    }
}
