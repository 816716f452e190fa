/*
 * Collects, once at construction, the edges whose source is one node and that the context's filter
 * keeps. It then measures where their sources or targets sit in the graph's node list. The list is
 * fixed once built, so later changes to the graph are not seen.
 */
package app.routing.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.Edge;
import app.base.Graph;

/** The edges of the routed graph that leave one node, less those the filter excludes. */
public class EdgeWrapper {
    final NodeId nodeId;
    private final Graph graph;
    private final List edges = new ArrayList();

    EdgeWrapper(NodeId nodeId, RoutingContext host) {
        this.nodeId = nodeId;
        this.graph = host.getGraph();
        for (Iterator it = graph.getEdges().iterator(); it.hasNext(); ) {
            Edge e = (Edge) it.next();
            // The node is compared by identity, so NodeId must hold the very node instance found
            // in the graph.
            if (e.getSource() == nodeId.node && !host.getEdgeFilter().excludes(e, graph))
                edges.add(e);
        }
    }

    /** Wraps the edges leaving the source of the given edge. */
    EdgeWrapper(Edge edge, RoutingContext host) {
        this(new NodeId(edge.getSource()), host);
    }

    int size() {
        return edges.size();
    }

    /**
     * The end at side 0 (sources) or 1 (targets), its interval spanning the positions of those
     * nodes in the graph's node list.
     */
    EdgeEnd getEnd(int side) {
        List nodes = graph.getNodes();
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        // Side 0 yields a single point because every edge shares one source; on side 1, targets at
        // indices 2 and 5 give [2, 5].
        for (Iterator it = edges.iterator(); it.hasNext(); ) {
            Edge e = (Edge) it.next();
            // indexOf scans the list and gives -1 for a missing node; with no edges the interval
            // stays MAX_VALUE to -MAX_VALUE.
            int i = nodes.indexOf(side == 0 ? e.getSource() : e.getTarget());
            min = Math.min(min, i);
            max = Math.max(max, i);
        }
        return new EdgeEnd(new Interval(min, max), side != 0);
    }
}
