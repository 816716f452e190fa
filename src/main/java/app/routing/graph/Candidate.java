package app.routing.graph;

/** A candidate built from a BundledEdge or an EdgeEnd. Its location is the
    interval of the source, adjusted by the given adjuster where it applies. */
class Candidate {
    final Interval location;
    NetGroup group;
    double lowerBound;
    double upperBound;
    int level;

    /**
     * With a null adjuster, or one that cannot adjust, the source interval is used unchanged.
     */
    Candidate(BundledEdge e, IntervalAdjuster adjuster) {
        if (adjuster != null && adjuster.canAdjust(e.getInterval(), e.isSourceEnd()))
            this.location = adjuster.adjust(e.getInterval(), e.isSourceEnd());
        else
            this.location = e.getInterval();
        // Group stays null and both bounds stay 0 until set elsewhere.
        this.level = 1;
    }

    Candidate(EdgeEnd n, IntervalAdjuster adjuster) {
        Interval loc = n.getInterval();
        // A non-target end is passed as the source side, matching the isSourceEnd flag of the
        // BundledEdge constructor.
        if (adjuster != null && adjuster.canAdjust(loc, !n.isTargetEnd()))
            this.location = adjuster.adjust(loc, !n.isTargetEnd());
        else
            this.location = loc;
        this.level = 1;
    }
}
