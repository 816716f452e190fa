/*
 * An immutable pair of an interval and an end flag; only classes in this package can build it, as
 * EdgeWrapper.getEnd does.
 */
package app.routing.graph;

/** One end of an EdgeWrapper: the interval its edges take there. */
public class EdgeEnd {
    private final Interval interval;
    private final boolean targetEnd;

    EdgeEnd(Interval interval, boolean targetEnd) {
        this.interval = interval;
        this.targetEnd = targetEnd;
    }

    public Interval getInterval() {
        return interval;
    }

    public boolean isTargetEnd() {
        return targetEnd;
    }
}
