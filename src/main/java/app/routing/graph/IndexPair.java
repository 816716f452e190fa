package app.routing.graph;

import app.geom.Point;

/** Two intersecting indexed segments, their intersection point and the
    difference of their indices. */
class IndexPair {
    final IndexedNode first;
    final IndexedNode second;
    final Point connector;
    /**
     * Taken as given by the constructor and not recomputed; for indices 7 and 2 it is 5.
     */
    final int span;

    IndexPair(IndexedNode first, IndexedNode second,
              Point connector, int span) {
        this.first = first;
        this.second = second;
        this.connector = connector;
        this.span = span;
    }

    /** The lower index of the pair. */
    public int minIndex() {
        // Independent of which node came first: indices 7 and 2 give 2 here and 7 from maxIndex.
        return Math.min(first.index, second.index);
    }

    /** The higher index of the pair. */
    public int maxIndex() {
        return Math.max(first.index, second.index);
    }
}
