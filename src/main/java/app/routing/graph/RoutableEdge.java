/*
 * Abstract base of an edge to route, with two constructors. One sets the component and bounds, the
 * other a line segment, and each leaves the other's fields null. The index is fixed, the direction
 * can be changed, and group assignment goes to the subclass's setGroup.
 */
package app.routing.graph;

import app.base.Edge;
import app.geom.LineSegment;
import app.routing.RouteComponent;

/** An edge to route, with its net index, component, bounds and direction. */
public abstract class RoutableEdge {
    private final Edge edge;
    private final int index;
    private RouteComponent component;
    private Interval bounds;
    private Interval end0Bounds;
    private Interval end1Bounds;
    private LineSegment segment;
    /**
     * Stays 0 until setDirection is called.
     */
    private byte direction;

    protected RoutableEdge(Edge edge, int index, RouteComponent component, Interval bounds,
                           Interval end0Bounds, Interval end1Bounds) {
        this.edge = edge;
        this.index = index;
        this.component = component;
        this.bounds = bounds;
        this.end0Bounds = end0Bounds;
        this.end1Bounds = end1Bounds;
    }

    /**
     * Component, bounds and end bounds stay null here, so getComponent, getEnd0Bounds and
     * getEnd1Bounds return null for edges built this way.
     */
    protected RoutableEdge(Edge edge, int index, LineSegment segment) {
        this.edge = edge;
        this.index = index;
        this.segment = segment;
    }

    public int getIndex() {
        return index;
    }

    public RouteComponent getComponent() {
        return component;
    }

    public byte getDirection() {
        return direction;
    }

    public void setDirection(byte direction) {
        this.direction = direction;
    }

    public Interval getEnd0Bounds() {
        return end0Bounds;
    }

    public Interval getEnd1Bounds() {
        return end1Bounds;
    }

    /**
     * Public entry point that passes the group on to the package-private abstract setGroup the
     * subclass implements.
     */
    public void assignGroup(NetGroup group) {
        setGroup(group);
    }

    abstract void setGroup(NetGroup group);
}
