package app.routing.graph;

import app.geom.LineSegment;
import app.geom.PairVisitor;
import app.geom.Point;

/**
 * Visitor that keeps the intersecting pair of indexed segments with the
 * largest index difference. On an equal difference the first pair stays.
 */
class BestPairFinder implements PairVisitor {
    private IndexPair best = null;
    private boolean tied = false;

    public void visit(Object o1, Object o2) {
        IndexedNode first = (IndexedNode) o1;
        IndexedNode second = (IndexedNode) o2;
        Point connector = LineSegment.intersection(first, second);
        if (connector != null) {
            // The absolute value makes the result independent of the order of o1 and o2.
            int span = Math.abs(second.index - first.index);
            if (best != null) {
                // Set on any later intersecting pair whether or not its span is equal, so it means
                // more than one pair.
                tied = true;
            }
            // The strict comparison keeps the earlier pair: spans 3 then 3 keep the first, and
            // spans 3 then 5 switch to the second.
            if (best == null || span > best.span) {
                best = new IndexPair(first, second, connector, span);
            }
        }
    }

    /** The pair found, or null if none was found. */
    static IndexPair bestOf(BestPairFinder finder) {
        return finder.best;
    }

    /** Whether more than one intersecting pair was visited. */
    static boolean hasTies(BestPairFinder finder) {
        return finder.tied;
    }
}
