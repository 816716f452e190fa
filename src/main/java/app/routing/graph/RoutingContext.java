/*
 * Bundles a graph and its edge filter, both fixed at construction; EdgeWrapper reads both when it
 * collects edges.
 */
package app.routing.graph;

import app.base.Graph;

/** The graph being routed and the filter of the edges left out. */
public class RoutingContext {
    private final Graph graph;
    private final EdgeFilter edgeFilter;

    public RoutingContext(Graph graph, EdgeFilter edgeFilter) {
        this.graph = graph;
        this.edgeFilter = edgeFilter;
    }

    public Graph getGraph() {
        return graph;
    }

    public EdgeFilter getEdgeFilter() {
        return edgeFilter;
    }
}
