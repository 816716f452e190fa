/*
 * Wraps two DataProviders, the edge data and the optional fixed flags, and supplies static
 * predicates for comparing routed segments: whether an edge belongs to the routed graph, each
 * segment's axis coordinate, and whether two segment entries may overlap.
 */
package app.routing.graph;

import app.base.DataProvider;
import app.base.Edge;
import app.base.Graph;
import app.geom.LineSegment;
import app.routing.RoutingGraph;

/** Routes the edges of a graph orthogonally. */
class EdgeRouter {
    private final DataProvider edgeData;
    private final DataProvider fixedEdges;

    /** Takes the data of each edge and, if not null, the flags of the edges whose route stays. */
    EdgeRouter(DataProvider edgeData, DataProvider fixedEdges) {
        this.edgeData = edgeData;
        this.fixedEdges = fixedEdges;
    }

    Object getEdgeData(Edge edge) {
        return edgeData.get(edge);
    }

    static boolean isFixed(EdgeRouter router, Edge edge) {
        // A null fixedEdges means no edge is fixed, so getBool is never called on null.
        return router.fixedEdges != null && router.fixedEdges.getBool(edge);
    }

    /** Only the edges of the routed graph are wrapped. */
    static boolean isWrappable(Edge edge, Graph graph) {
        return edge.getGraph() == graph;
    }

    /** The x of a vertical segment; NaN, equal to nothing, for any other. */
    static double firstCoordinate(LineSegment s) {
        // NaN makes any == comparison false, even against another NaN, so segments that are not
        // vertical never match by x.
        return s.getStart().getX() == s.getEnd().getX() ? s.getStart().getX() : Double.NaN;
    }

    /** The y of a horizontal segment; NaN, equal to nothing, for any other. */
    static double secondCoordinate(LineSegment s) {
        return s.getStart().getY() == s.getEnd().getY() ? s.getStart().getY() : Double.NaN;
    }

    /** Two edges from one source or to one target may share their segments. */
    static boolean isAllowedOverlap(EdgeRouter router, SegmentEntry e1, SegmentEntry e2, RoutingGraph graph) {
        Edge a = SegmentEntry.getEdge(e1);
        Edge b = SegmentEntry.getEdge(e2);
        // a != b keeps an edge from overlapping itself; edges A→B and A→C share source A, so they
        // may overlap.
        return a != b && (a.getSource() == b.getSource() || a.getTarget() == b.getTarget());
    }
}
