/*
 * An immutable pairing of an edge with one of its segments, read through static accessors;
 * EdgeRouter.isAllowedOverlap compares entries by their edges.
 */
package app.routing.graph;

import app.base.Edge;
import app.geom.LineSegment;

/** A segment of a routed edge. */
class SegmentEntry {
    private final Edge edge;
    private final LineSegment segment;

    SegmentEntry(Edge edge, LineSegment segment) {
        this.edge = edge;
        this.segment = segment;
    }

    static LineSegment getSegment(SegmentEntry entry) {
        return entry.segment;
    }

    static Edge getEdge(SegmentEntry entry) {
        return entry.edge;
    }
}
