package app.routing.graph;

import java.util.Iterator;
import java.util.List;

import app.base.Edge;
import app.geom.LineSegment;
import app.routing.RouteComponent;

/**
 * A bundle of child edges that belongs to a NetGroup and carries a length
 * and a selection flag.
 */
public class EdgeBundle extends RoutableEdge {
    /**
     * Null when built from a line segment; childCount and getChild then throw, while assignGroup
     * skips the children.
     */
    private List children;
    /**
     * Stays 0 until setLength is called.
     */
    private double length;
    private NetGroup group;
    private boolean selected;

    /** Creates a new EdgeBundle instance with the given bounds and child
        edges. */
    public EdgeBundle(Edge edge, int index, RouteComponent component, Interval bounds,
                      Interval end0Bounds, Interval end1Bounds, List childEdges) {
        super(edge, index, component, bounds, end0Bounds,
                end1Bounds);
        // The list is stored as given and is not checked for null or element types.
        this.children = childEdges;
    }

    /** Creates a new EdgeBundle instance for a line segment. */
    public EdgeBundle(Edge edge, int index, LineSegment segment) {
        super(edge, index, segment);
    }

    NetGroup getGroup() {
        return group;
    }

    void setGroup(NetGroup group) {
        this.group = group;
    }

    public int childCount() {
        return children.size();
    }

    public BundledEdge getChild(int index) {
        return (BundledEdge) children.get(index);
    }

    public void assignGroup(NetGroup group) {
        // The superclass is assigned first, then each child; every child must be a BundledEdge.
        super.assignGroup(group);
        if (children != null)
            for (Iterator childIter = children.iterator();
                 childIter.hasNext(); ) {
                ((BundledEdge) childIter.next()).assignGroup(group);
            }
    }

    double getLength() {
        return length;
    }

    void setLength(double length) {
        this.length = length;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
