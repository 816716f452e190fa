/*
 * Pairs an immutable interval and end flag with a group that stays null until assignGroup sets it;
 * a later assignGroup call replaces the group.
 */
package app.routing.graph;

/** A child edge of an EdgeBundle, at one end of it. */
public class BundledEdge {
    private final Interval interval;
    private final boolean sourceEnd;
    NetGroup group;

    public BundledEdge(Interval interval, boolean sourceEnd) {
        this.interval = interval;
        this.sourceEnd = sourceEnd;
    }

    public Interval getInterval() {
        return interval;
    }

    public boolean isSourceEnd() {
        return sourceEnd;
    }

    public void assignGroup(NetGroup group) {
        this.group = group;
    }
}
