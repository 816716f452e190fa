package app.routing.graph;

import app.geom.LineSegment;
import app.geom.Point;

/** A line segment tagged with an integer index. */
class IndexedNode extends LineSegment {
    /**
     * Fixed at construction; the segment endpoints come from the superclass.
     */
    final int index;

    IndexedNode(LineSegment e, int index) {
        // Takes the start and end points of e; e itself is not kept.
        this(e.getStart(), e.getEnd(), index);
    }

    IndexedNode(Point p0, Point p1, int index) {
        super(p0, p1);
        this.index = index;
    }
}
