package app.routing.graph;

import java.util.Comparator;

/**
 * Orders EdgeWrappers by the lower end of their interval on the owner's
 * side, then by the upper end, larger first.
 */
class BoundsComparator implements Comparator {
    private final BundleSorter owner;

    BoundsComparator(BundleSorter owner) {
        this.owner = owner;
    }

    public int compare(Object o1, Object o2) {
        // Both edges are compared at the same end, chosen by the owner's side at each call.
        Interval bb1 = ((EdgeWrapper) o1).getEnd(owner.side).getInterval();
        Interval bb2 = ((EdgeWrapper) o2).getEnd(owner.side).getInterval();
        if (bb1.getMin() < bb2.getMin()) return -1;
        if (bb1.getMin() > bb2.getMin()) return 1;
        // On equal lower ends the wider interval comes first: [0,5] sorts before [0,3], and [0,3]
        // before [1,2].
        if (bb1.getMax() > bb2.getMax()) return -1;
        if (bb1.getMax() < bb2.getMax()) return 1;
        return 0;
    }
}
