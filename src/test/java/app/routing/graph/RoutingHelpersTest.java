/*
 * Tests smaller routing helpers, each on objects the test builds itself: copying and clamping
 * RoutingSettings, BestPairFinder's choice of pair, Candidate with an IntervalAdjuster, the step
 * trackers, the switched lookups, and NetGroup rebuilding its representative EdgeBundle. No state
 * is shared between tests.
 */
package app.routing.graph;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.DataMap;
import app.base.DataProvider;
import app.geom.Point;
import app.routing.RouteComponent;
import app.util.DataProviderAdapter;
import org.junit.Test;

public class RoutingHelpersTest {
    /**
     * The order (bend, crossing, shift, reverse) must match the expected arrays below.
     */
    private static double[] penalties(RoutingSettings s) {
        return new double[]{s.getBendPenalty(), s.getCrossingPenalty(), s.getShiftPenalty(), s.getReversePenalty()};
    }

    @Test
    public void settingsCopyAndClamp() {
        RoutingSettings s = new RoutingSettings();
        s.setBendPenalty(0);
        s.setCrossingPenalty(7);
        s.setShiftPenalty(1.5);
        s.setReversePenalty(2);
        s.setMode(RoutingSettings.MODE_TRIPLE);
        RoutingSettings c = s.copy();
        assertArrayEquals(new double[]{0, 7, 1.5, 2}, penalties(c), 0);
        assertEquals(RoutingSettings.MODE_TRIPLE, c.getMode());
        // The copy gets its own penalty settings object, so later setters on s leave c as it was.
        assertNotSame(s.getPenaltySettings(), c.getPenaltySettings());
        // A negative penalty is not kept and reads back as 5, 10, 3 and 3 in this order, while a
        // zero (bend at 157) is kept. Mode 4 is not taken and reads back as MODE_NONE.
        s.setBendPenalty(-1);
        s.setCrossingPenalty(-1);
        s.setShiftPenalty(-1);
        s.setReversePenalty(-1);
        s.setMode((byte) 4);
        assertArrayEquals(new double[]{5, 10, 3, 3}, penalties(s), 0);
        assertEquals(RoutingSettings.MODE_NONE, s.getMode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void settingsRejectNullPenaltySettings() {
        new RoutingSettings().setPenaltySettings(null);
    }

    /**
     * The index is the last argument; the two points are the segment ends.
     */
    private static IndexedNode seg(int index, double x1, double y1, double x2, double y2) {
        return new IndexedNode(new Point(x1, y1), new Point(x2, y2), index);
    }

    @Test
    public void bestPairFinderKeepsWidestPair() {
        BestPairFinder f = new BestPairFinder();
        // These segments only touch at (10,0). The next pair crosses at (2,1), which becomes the
        // connector, with span 3 from indexes 6 and 3.
        f.visit(seg(0, 0, 0, 10, 0), seg(1, 10, 0, 10, 10));
        IndexedNode first = seg(6, 0, 0, 4, 2);
        f.visit(first, seg(3, 0, 2, 4, 0));
        IndexPair p = BestPairFinder.bestOf(f);
        assertEquals(3, p.span);
        assertEquals(2, p.connector.getX(), 1e-9);
        assertEquals(1, p.connector.getY(), 1e-9);
        assertFalse(BestPairFinder.hasTies(f));
        // Indexes 7 and 4 also give span 3. On such a tie the earlier pair stays best and hasTies
        // turns true.
        f.visit(seg(7, 0, 0, 10, 0), seg(4, 5, -5, 5, 5));
        assertSame(first, BestPairFinder.bestOf(f).first);
        assertTrue(BestPairFinder.hasTies(f));
        // Indexes 1 and 6 give span 5, which is wider, so this pair replaces the best.
        f.visit(seg(1, 0, 0, 10, 0), seg(6, 5, -5, 5, 5));
        assertEquals(5, BestPairFinder.bestOf(f).span);
    }

    @Test
    public void candidateAdjustsWhereItCan() {
        // Shifts an interval up by 1, and only when asked for the source end.
        IntervalAdjuster sourceShift = new IntervalAdjuster() {
            public boolean canAdjust(Interval i, boolean sourceEnd) {
                return sourceEnd;
            }

            public Interval adjust(Interval i, boolean sourceEnd) {
                return new Interval(i.getMin() + 1, i.getMax() + 1);
            }
        };
        Interval iv = new Interval(0, 2);
        // Adjusted to [1,3]. When nothing is adjusted, or there is no adjuster, the same Interval
        // object is kept.
        assertEquals(1, new Candidate(new BundledEdge(iv, true), sourceShift).location.getMin(), 0);
        assertSame(iv, new Candidate(new BundledEdge(iv, false), sourceShift).location);
        assertSame(iv, new Candidate(new BundledEdge(iv, true), null).location);
        // For EdgeEnd the flag works the other way round: false leads to the source-end shift and
        // true leaves the interval alone.
        assertEquals(1, new Candidate(new EdgeEnd(iv, false), sourceShift).location.getMin(), 0);
        assertSame(iv, new Candidate(new EdgeEnd(iv, true), sourceShift).location);
    }

    @Test
    public void trackersMatchAtGrowingStepsOrNever() {
        StepTracker growing = new GrowingStepTracker(5);
        StepTracker never = new NeverAdvanceTracker();
        List matches = new ArrayList();
        // GrowingStepTracker(5) matches at 5, 10, 20, 35 and 55, each gap 5 longer than the one
        // before. The next match would be 80, past the loop, and -1 and 0 never match.
        for (long i = -1; i <= 60; i++) {
            if (growing.advanceIfMatch(i)) matches.add(Long.valueOf(i));
            assertFalse(never.advanceIfMatch(i));
        }
        assertEquals(Arrays.asList(new Object[]{5L, 10L, 20L, 35L, 55L}), matches);
    }

    /**
     * Gives a provider that returns v for every key.
     */
    private static DataProvider value(final String v) {
        return new DataProviderAdapter() {
            public Object get(Object o) {
                return v;
            }
        };
    }

    @Test
    public void switchLookupsAskTheSwitchedSideOnly() {
        DataMap sw = new DataMap();
        sw.setBool("on", true);
        DataProvider on = value("1"), off = value("0");
        // After the switch map come three pairs of providers, one pair per lookup. The first of a
        // pair answers keys the map flags true, the second answers the rest. Each null slot yields
        // null, and the expected values show that the other side of the pair is never asked.
        RoutingSwitches s = new RoutingSwitches(sw, on, off, on, null, null, off);
        DataProvider[] lookups = {new RoutingSwitchLookup(s), new RoutingSwitchAltLookup(s),
                new RoutingSwitchFallbackLookup(s)};
        String[][] expected = {{"1", "0"}, {"1", null}, {null, "0"}};
        for (int i = 0; i < lookups.length; i++) {
            assertEquals(expected[i][0], lookups[i].get("on"));
            assertEquals(expected[i][1], lookups[i].get("off"));
        }
    }

    /**
     * end1 bounds always start at 0, and the bundle has no children.
     */
    private static EdgeBundle bundle(int index, RouteComponent comp, Interval end0, double end1Max, int dir) {
        EdgeBundle b = new EdgeBundle(null, index, comp, null, end0, new Interval(0, end1Max), Collections.EMPTY_LIST);
        b.setDirection((byte) dir);
        return b;
    }

    private static EdgeBundle rebuilt(EdgeBundle[] bundles) {
        NetGroup g = new NetGroup(null, Arrays.asList(bundles));
        // hashCode is 0 while there is no representative and becomes the identity hash once
        // rebuild has set one.
        assertEquals(0, g.hashCode());
        g.rebuild();
        assertEquals(System.identityHashCode(g), g.hashCode());
        assertSame(g, g.getRepresentative().getGroup());
        return g.getRepresentative();
    }

    @Test
    public void rebuildMakesTheRepresentative() {
        RouteComponent comp = new RouteComponent();
        EdgeBundle r = rebuilt(new EdgeBundle[]{bundle(4, comp, new Interval(2, 4), 6, 1),
                bundle(8, null, new Interval(1, 3), 2, 1), bundle(9, null, null, 8, 1)});
        // The representative takes index 4 and comp from the first bundle. Its end0 bounds [1,4]
        // are the union of [2,4] and [1,3], the bundle with null end0 being skipped. end1 reaches
        // 8, the largest of 6, 2 and 8, and the agreeing direction 1 is kept.
        assertEquals(4, r.getIndex());
        assertSame(comp, r.getComponent());
        assertEquals(1, r.getEnd0Bounds().getMin(), 0);
        assertEquals(4, r.getEnd0Bounds().getMax(), 0);
        assertEquals(8, r.getEnd1Bounds().getMax(), 0);
        assertEquals(1, r.getDirection());
    }

    @Test
    public void rebuildLeavesEnd0AndDirectionUnset() {
        // Here the only end0 bounds are [3,3] and the directions differ (1 and 2). The
        // representative ends with null end0 bounds and direction 0.
        EdgeBundle r = rebuilt(new EdgeBundle[]{bundle(0, null, new Interval(3, 3), 1, 1), bundle(1, null, null, 1, 2)});
        assertNull(r.getEnd0Bounds());
        assertEquals(0, r.getDirection());
    }

    @Test
    public void assignGroupReachesBundleAndChildren() {
        NetGroup g = new NetGroup(null, null);
        BundledEdge child = new BundledEdge(null, true);
        EdgeBundle b = new EdgeBundle(null, 0, null, null, null, null, Arrays.asList(new Object[]{child}));
        // assignGroup sets the group of the bundle and of each child in its list.
        b.assignGroup(g);
        assertSame(g, b.getGroup());
        assertSame(g, child.group);
        g.setRepresentative(b);
        assertEquals(System.identityHashCode(g), g.hashCode());
    }
}
