/*
 * Tests the edge-routing helpers on one small graph of four nodes and four edges. A WrapperCache
 * over a RoutingContext resolves edges to EdgeWrappers, and its filter hides bc. A RerouteVisitor
 * gets pairs of edge segments and either adds edges to marked or raises their EdgeWeight in
 * weights. The last test covers SelectedNodeFilter and NodeLookup. JUnit builds a new instance for
 * each test, so every test starts from the fields as the initializer leaves them.
 */
package app.routing.graph;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.DataMap;
import app.base.DataProvider;
import app.base.Edge;
import app.base.EdgeList;
import app.base.Graph;
import app.base.Node;
import app.geom.LineSegment;
import app.geom.Point;
import app.routing.RoutingGraph;
import org.junit.Test;

public class EdgeRoutingTest {
    private final Graph g = new Graph();
    private final Node a = g.createNode(), b = g.createNode(), c = g.createNode(), d = g.createNode();
    // ab and ac share their source, so the router allows their overlap; bc is filtered out.
    private final Edge ab = g.createEdge(a, b), ac = g.createEdge(a, c), bc = g.createEdge(b, c), cd = g.createEdge(c, d);
    /**
     * The filter compares by identity, so only bc is excluded. That is why resolveWrapper(bc)
     * gives null until the edge is mapped or registered.
     */
    private final RoutingContext ctx = new RoutingContext(g, new EdgeFilter() {
        public boolean excludes(Edge edge, Graph graph) {
            return edge == bc;
        }
    });
    private final WrapperCache cache = new WrapperCache(ctx);
    private final DataMap routed = new DataMap(), reroute = new DataMap(), weights = new DataMap(), fixed = new DataMap();
    private final EdgeList marked = new EdgeList();
    /**
     * The router gets fixed as its second map and nothing as its first. Only the fixed flags set
     * in a test can change which edge the visitor marks here.
     */
    private final RerouteVisitor v = new RerouteVisitor(new EdgeRouter(null, fixed),
            new RoutingGraph(), routed, reroute, marked, weights);

    {
        // bc is left out, so it is neither flagged as routed nor given a weight.
        Edge[] all = {ab, ac, cd};
        for (int i = 0; i < all.length; i++) {
            routed.setBool(all[i], true);
            weights.set(all[i], new EdgeWeight());
        }
    }

    @Test
    public void resolveBuildsCachesAndIndexesAWrapper() {
        EdgeWrapper w = cache.resolveWrapper(ab);
        // a's wrapper holds a's outgoing edges that are not excluded, ab and ac, hence size 2.
        assertEquals(2, w.size());
        assertSame(w, cache.resolveWrapper(ab));
        // The wrapper is also indexed under ab's node id, so a lookup by id returns the same
        // object.
        assertSame(w, cache.getOrCreateWrapper(cache.getNodeId(ab)));
        Graph other = new Graph();
        // An edge from another graph resolves to null rather than getting a new wrapper.
        assertNull(cache.resolveWrapper(other.createEdge(other.createNode(), other.createNode())));
    }

    @Test
    public void mappedOrRegisteredEdgesResolveWhenExcluded() {
        assertNull(cache.resolveWrapper(bc));
        NodeId id = new NodeId(b);
        // A mapping lets the excluded edge resolve to the wrapper of the given node id.
        cache.addMapping(bc, id);
        assertSame(cache.getOrCreateWrapper(id), cache.resolveWrapper(bc));
        EdgeWrapper registered = new EdgeWrapper(new NodeId(a), ctx);
        // A registered wrapper wins over the earlier mapping for bc. It is also indexed under its
        // own node id, here a's, so it replaces a's wrapper for id lookups.
        cache.registerWrapper(bc, registered);
        assertSame(registered, cache.resolveWrapper(bc));
        assertSame(registered, cache.getOrCreateWrapper(registered.nodeId));
    }

    @Test
    public void boundsComparatorSortsByLowerEndThenWider() {
        g.createEdge(b, a);
        g.createEdge(c, b);
        EdgeWrapper wa = cache.getOrCreateWrapper(new NodeId(a));
        EdgeWrapper wb = cache.getOrCreateWrapper(new NodeId(b));
        EdgeWrapper wc = cache.getOrCreateWrapper(new NodeId(c));
        BundleSorter sorter = new BundleSorter();
        sorter.side = 1; // targets: wa [1,2], wb [0,0], wc [1,3]
        List list = Arrays.asList(new Object[]{wa, wc, wb});
        // wb comes first with the lowest lower end, 0. wc and wa both start at 1, and the wider
        // one, wc [1,3], goes ahead of wa [1,2].
        Collections.sort(list, new BoundsComparator(sorter));
        assertEquals(Arrays.asList(new Object[]{wb, wc, wa}), list);
    }

    /**
     * x holds eight coordinates, x1, y1, x2, y2 for p's segment and then the same four for q's.
     */
    private void visit(Edge p, Edge q, double... x) {
        v.visit(new SegmentEntry(p, new LineSegment(new Point(x[0], x[1]), new Point(x[2], x[3]))),
                new SegmentEntry(q, new LineSegment(new Point(x[4], x[5]), new Point(x[6], x[7]))));
    }

    private int weight(Edge e) {
        return ((EdgeWeight) weights.get(e)).value;
    }

    @Test
    public void overlapsMarkOneRoutedUnfixedEdge() {
        // ab and ac overlap on [5,10], but they share a source, so nothing is marked. The segments
        // at 93 are disjoint. The ones at 94 and 96 meet only at one endpoint, and none of this
        // counts.
        visit(ab, ac, 0, 0, 10, 0, 5, 0, 15, 0);
        visit(ab, cd, 0, 0, 10, 0, 11, 0, 20, 0);
        visit(ab, cd, 0, 0, 10, 0, 0, 0, 0, 10);
        assertTrue(marked.isEmpty());
        visit(ab, cd, 0, 0, 10, 0, 10, 0, 20, 0);
        // These two overlaps between ab and cd, given in either argument order, leave only ab
        // marked, and only once.
        visit(cd, ab, 0, 5, 0, 9, 0, 0, 0, 6);
        visit(ab, cd, 0, 0, 10, 0, 5, 0, 8, 0);
        assertEquals(Arrays.asList(new Object[]{ab}), marked);
        fixed.setBool(ac, true);
        // With ac fixed, its full overlap with cd marks cd, the unfixed one. Overlaps never add
        // weight, as the zero sum shows.
        visit(ac, cd, 0, 0, 10, 0, 0, 0, 10, 0);
        assertEquals(Arrays.asList(new Object[]{ab, cd}), marked);
        assertEquals(0, weight(ab) + weight(cd));
    }

    @Test
    public void crossingsRaiseWeightsAndMarkSelfCrossingEdges() {
        // ab and cd cross inside both segments at (5,0), so each weight goes up by one and nothing
        // is marked.
        visit(ab, cd, 0, 0, 10, 0, 5, -5, 5, 5);
        assertEquals(1, weight(ab));
        assertEquals(1, weight(cd));
        assertTrue(marked.isEmpty());
        // Meeting at an endpoint is not a crossing. Each of the two self-crossings after it adds 1
        // to ab, for 3 in all, yet ab is marked only once.
        visit(ab, ab, 0, 0, 10, 0, 10, 0, 10, 10);
        visit(ab, ab, 0, 0, 10, 0, 5, -5, 5, 5);
        visit(ab, ab, 0, 0, 10, 0, 5, -5, 5, 5);
        assertEquals(3, weight(ab));
        assertEquals(Arrays.asList(new Object[]{ab}), marked);
    }

    @Test
    public void selectedNodeFilterAndNodeLookup() {
        DataMap selected = new DataMap();
        selected.setBool(a, true);
        DataProvider f = new SelectedNodeFilter(new SelectionRouter(), selected);
        // An edge passes when either end is selected: ab by its source, the new edge b to a by its
        // target. bc has neither end selected.
        assertTrue(f.getBool(ab));
        assertTrue(f.getBool(g.createEdge(b, a)));
        assertFalse(f.getBool(bc));
        // With no selection map, every edge passes.
        assertTrue(new SelectedNodeFilter(new SelectionRouter(), null).getBool(bc));
        selected.set(bc, "data");
        // NodeLookup returns what the router's first map holds for the key given, here the edge bc
        // itself.
        assertEquals("data", new NodeLookup(new EdgeRouter(selected, null)).get(bc));
    }
}
