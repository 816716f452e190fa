package app.routing.graph;

import app.base.Edge;
import app.util.DataProviderAdapter;

/** Provides the owner's data for an edge. */
class NodeLookup extends DataProviderAdapter {
    private final EdgeRouter owner;

    NodeLookup(EdgeRouter owner) {
        this.owner = owner;
    }

    public Object get(Object o) {
        // Keys must be Edge objects; any other key throws ClassCastException.
        return owner.getEdgeData((Edge) o);
    }
}
