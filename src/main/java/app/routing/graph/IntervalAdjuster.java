/*
 * A callback pair: canAdjust tests an end's interval, and adjust returns a replacement interval.
 */
package app.routing.graph;

/** Changes the interval at an end of an edge, where it can. */
interface IntervalAdjuster {
    boolean canAdjust(Interval interval, boolean sourceEnd);

    Interval adjust(Interval interval, boolean sourceEnd);
}
