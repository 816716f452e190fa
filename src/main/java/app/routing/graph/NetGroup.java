/*
 * Holds a list of EdgeBundle items with shared bounds and derives one representative EdgeBundle
 * from them. rebuild() spans the end bounds of all items into the representative and assigns it
 * back to this group, while setRepresentative installs one directly; both refresh the hash that
 * hashCode returns.
 */
package app.routing.graph;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.routing.RouteComponent;

/** A group of EdgeBundle objects with common bounds, plus a representative
    EdgeBundle that is built from the bundles of the group. */
public class NetGroup {
    private Interval bounds;
    private List items;
    private EdgeBundle representative;
    /**
     * Returned by hashCode; it is 0 until setRepresentative or rebuild stores the identity hash,
     * and it then stays fixed while bounds or items change.
     */
    private int cachedHash;

    /** Creates a new NetGroup instance for the given bounds and bundles. */
    public NetGroup(Interval bounds, List bundles) {
        this.bounds = bounds;
        this.items = bundles;
    }

    public Interval getBounds() {
        return bounds;
    }

    public List getItems() {
        return items;
    }

    public EdgeBundle getRepresentative() {
        return representative;
    }

    void setBounds(Interval bounds) {
        this.bounds = bounds;
    }

    void setRepresentative(EdgeBundle representative) {
        this.representative = representative;
        this.cachedHash = super.hashCode();
    }

    /**
     * Needs a non-empty items list, since the index, component and reference direction come from
     * the first bundle; every bundle must have end1 bounds, while null end0 bounds are skipped.
     */
    void rebuild() {
        // Build the representative EdgeBundle from the bounds of all bundles
        int netIndex = ((EdgeBundle) items.get(0)).getIndex();
        RouteComponent comp = ((EdgeBundle) items.get(0)).getComponent();
        boolean sameDirection = true;
        byte first = ((EdgeBundle) items.get(0)).getDirection();
        double minX1 = Double.MAX_VALUE;
        double maxX1 = -Double.MAX_VALUE;
        double minX2 = Double.MAX_VALUE;
        double maxX2 = -Double.MAX_VALUE;
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            EdgeBundle b = (EdgeBundle) it.next();
            sameDirection &= (first == b.getDirection());
            Interval end0Bounds = b.getEnd0Bounds();
            if (end0Bounds != null && minX1 > end0Bounds.getMin()) minX1 = end0Bounds.getMin();
            if (end0Bounds != null && maxX1 < end0Bounds.getMax()) maxX1 = end0Bounds.getMax();
            Interval end1Bounds = b.getEnd1Bounds();
            if (minX2 > end1Bounds.getMin()) minX2 = end1Bounds.getMin();
            if (maxX2 < end1Bounds.getMax()) maxX2 = end1Bounds.getMax();
        }
        // With no end0 bounds, minX1 stays Double.MAX_VALUE and maxX1 stays -Double.MAX_VALUE, so
        // end0 becomes null; one bundle with end0 [4, 4] also gives null. End1 spans all bundles,
        // e.g. [2, 5] and [3, 9] give [2, 9].
        this.representative = new EdgeBundle(
                null,
                netIndex,
                comp,
                this.bounds,
                minX1 < maxX1 ? new Interval(minX1, maxX1) : null,
                new Interval(minX2, maxX2),
                Collections.EMPTY_LIST);
        this.representative.assignGroup(this);
        // The direction is set only when every bundle shared the first bundle's direction;
        // otherwise the constructor's default stays.
        if (sameDirection)
            representative.setDirection(first);
        this.cachedHash = super.hashCode();
    }

    public int hashCode() {
        return cachedHash;
    }
}
