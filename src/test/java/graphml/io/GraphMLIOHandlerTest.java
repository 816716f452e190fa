/*
 * Tests GraphMLIOHandler by writing a graph to bytes and reading them back into a fresh graph of
 * the same kind. Recorder keeps the serialization and deserialization contexts its configure hooks
 * see. Tests then compare the handlers, value handlers, lookups, listeners and properties set up
 * for an EditorGraph, a plain Graph and graphs with a HierarchyManager. The last tests check how
 * realizer serializers are added, ordered and removed, and that null is refused.
 */
package graphml.io;

import static org.junit.Assert.*;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import app.graph.editor.EditorGraph;
import app.graph.editor.EditorNode;
import app.graph.editor.hierarchy.HierarchyManager;
import graphml.GraphMLContext;
import graphml.ObjectResolver;
import graphml.input.DeserializationContext;
import graphml.input.ElementFactory;
import graphml.output.HierarchyProvider;
import graphml.output.ReferenceProvider;
import graphml.output.SerializationContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class GraphMLIOHandlerTest {

    /**
     * Begins with a space so it can be appended to the lists at 447 and 451. Both contexts end
     * with the same eleven value handlers.
     */
    private static final String VALUES = " ColorValueHandler FontValueHandler StrokeValueHandler ArrowValueHandler"
            + " InsetsValueHandler DimensionValueHandler RectangleValueHandler ImageValueHandler IconValueHandler"
            + " AlignmentValueHandler LayoutValueHandler";

    /**
     * Prefix of the deserialization property keys checked at 462 and 463, which append the rest of
     * each name.
     */
    private static final String IGNORE = "y.io.graphml.input.DeserializationProperties.IGNORE_";

    /** Keeps the contexts its hooks were run with. */
    static class Recorder extends GraphMLIOHandler {
        /**
         * Set by write and in set by read, each after super has configured the context, so the
         * tests see the finished setup. Both stay null until the matching call runs.
         */
        SerializationContext out;
        DeserializationContext in;

        protected void configureSerializationProperties(Graph graph, SerializationContext output) {
            super.configureSerializationProperties(graph, output);
            out = output;
        }

        protected void configureDeserializationProperties(Graph graph, DeserializationContext input) {
            super.configureDeserializationProperties(graph, input);
            in = input;
        }
    }

    /**
     * The same Recorder writes and reads, so both contexts are recorded. The read context is
     * configured for copy, so copy's type decides the input setup.
     */
    private static Recorder roundTrip(Graph graph, Graph copy) throws Exception {
        Recorder io = new Recorder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        io.write(graph, bytes);
        io.read(copy, new ByteArrayInputStream(bytes.toByteArray()));
        return io;
    }

    /**
     * Joins simple class names in list order with single spaces, so a whole handler list is
     * compared as one string, order included.
     */
    private static String names(List objects) {
        StringBuffer s = new StringBuffer();
        for (Iterator it = objects.iterator(); it.hasNext();) {
            s.append(s.length() == 0 ? "" : " ").append(it.next().getClass().getSimpleName());
        }
        return s.toString();
    }

    /**
     * Every type asked for must have a lookup, since a null result makes getClass throw
     * NullPointerException here.
     */
    private static String lookups(GraphMLContext context, Class[] types) {
        String s = "";
        for (int i = 0; i < types.length; i++) {
            s += (i == 0 ? "" : " ") + context.getLookup(types[i]).getClass().getSimpleName();
        }
        return s;
    }

    @Test
    public void nodesAndEdgesComeBack() throws Exception {
        // The first pass uses EditorGraph, the second a plain Graph.
        for (int i = 0; i < 2; i++) {
            Graph graph = i == 0 ? new EditorGraph() : new Graph();
            Graph copy = i == 0 ? new EditorGraph() : new Graph();
            Node a = graph.createNode(), b = graph.createNode(), c = graph.createNode();
            // A fourth node with no edges checks that unconnected nodes come back too. The edge at
            // 387 is a self-loop.
            graph.createNode();
            graph.createEdge(a, b);
            graph.createEdge(c, a);
            graph.createEdge(b, b);
            roundTrip(graph, copy);
            List nodes = copy.getNodes();
            String ends = "";
            for (Iterator it = copy.getEdges().iterator(); it.hasNext();) {
                Edge e = (Edge) it.next();
                // Each edge is written as source index > target index in the copy's node order.
                // "0>1 2>0 1>1 " therefore shows that node order, edge order and the self-loop all
                // survive.
                ends += nodes.indexOf(e.getSource()) + ">" + nodes.indexOf(e.getTarget()) + " ";
            }
            assertEquals(4, nodes.size());
            assertEquals("0>1 2>0 1>1 ", ends);
            // Only the EditorGraph copy holds EditorNode instances.
            assertEquals(i == 0, nodes.get(3) instanceof EditorNode);
        }
    }

    @Test
    public void nodeDataIsReadIntoEditorNodesAndWrittenBack() throws Exception {
        // Node a has name and color data, b has none and c has a name, with one edge from a to c.
        String xml = "<graphml xmlns='" + graphml.input.GraphMLParser.NS + "'><graph>"
                + "<node id='a'><data key='name'>A</data><data key='color'>red</data></node>"
                + "<node id='b'/><node id='c'><data key='name'>C</data></node><edge source='a' target='c'/>"
                + "</graph></graphml>";
        EditorGraph graph = new EditorGraph();
        new GraphMLIOHandler().read(graph, new ByteArrayInputStream(xml.getBytes("UTF-8")));
        EditorGraph copy = new EditorGraph();
        roundTrip(graph, copy);
        // Checks both the graph read from the text and its round-tripped copy. The expected
        // strings also fix the order of the data entries as they stand in the file.
        for (int i = 0; i < 2; i++) {
            List nodes = (i == 0 ? graph : copy).getNodes();
            assertEquals("{name=A, color=red}", ((EditorNode) nodes.get(0)).getData().toString());
            assertTrue(((EditorNode) nodes.get(1)).getData().isEmpty());
            assertEquals("{name=C}", ((EditorNode) nodes.get(2)).getData().toString());
        }
        // A plain Graph reads the same text as bare structure: 3 nodes and 1 edge.
        Graph plain = new Graph();
        new GraphMLIOHandler().read(plain, new ByteArrayInputStream(xml.getBytes("UTF-8")));
        assertEquals(3, plain.getNodes().size());
        assertEquals(1, plain.getEdges().size());
    }

    @Test
    public void editorGraphGetsEditorHandlersThenTheDefaultOne() throws Exception {
        Recorder editor = roundTrip(new EditorGraph(), new EditorGraph());
        Recorder plain = roundTrip(new Graph(), new Graph());
        // An EditorGraph gets three editor output handlers ahead of DefaultOutputHandler and four
        // input handlers ahead of DefaultInputHandler. A plain graph gets only the default ones.
        assertEquals("DataOutputHandler SubgraphOutputHandler GraphOutputHandler DefaultOutputHandler",
                names(editor.out.getHandlers()));
        assertEquals("DefaultOutputHandler", names(plain.out.getHandlers()));
        assertEquals("NodeInputHandler EdgeInputHandler GroupInputHandler GraphInputHandler DefaultInputHandler",
                names(editor.in.getHandlers()));
        assertEquals("DefaultInputHandler", names(plain.in.getHandlers()));
        assertSame(EditorElementFactory.class, editor.in.getLookup(ElementFactory.class).getClass());
        assertFalse(plain.in.getLookup(ElementFactory.class) instanceof EditorElementFactory);
        // With no HierarchyManager there is no HierarchyProvider, even for an EditorGraph.
        assertNull(editor.out.getLookup(HierarchyProvider.class));
    }

    @Test
    public void everyContextGetsValueHandlersLookupsListenersProperties() throws Exception {
        Recorder[] ios = {roundTrip(new EditorGraph(), new EditorGraph()), roundTrip(new Graph(), new Graph())};
        // Both graph kinds must give exactly the same value handlers, lookups, listeners and
        // properties.
        for (int i = 0; i < ios.length; i++) {
            SerializationContext out = ios[i].out;
            DeserializationContext in = ios[i].in;
            assertEquals("EditorDataSerializer BoundsSerializer ColorSerializer LineTypeSerializer PathSerializer"
                    + " PointSerializer ShapeSerializer InsetsSerializer EditorSerializer EditorStyleSerializer"
                    + " EditorResourceSerializer NodeGraphicsSerializer EdgeGraphicsSerializer"
                    + " PortGraphicsSerializer LabelGraphicsSerializer" + VALUES, names(out.getValueHandlers()));
            // The input list differs from the output list in places. It has deserializers where
            // the output list has serializers, and FillSerializer stands where ColorSerializer
            // does, while EditorDataSerializer, EditorStyleSerializer and EditorResourceSerializer
            // appear on both sides.
            assertEquals("EditorDataSerializer BoundsDeserializer FillSerializer LineTypeDeserializer PathDeserializer"
                    + " PointDeserializer ShapeDeserializer InsetsDeserializer EditorDeserializer EditorStyleSerializer"
                    + " EditorResourceSerializer NodeGraphicsDeserializer EdgeGraphicsDeserializer"
                    + " PortGraphicsDeserializer LabelGraphicsDeserializer" + VALUES, names(in.getValueHandlers()));
            assertEquals("DefaultElementWriter DefaultObjectResolver DefaultReferenceProvider", lookups(out,
                    new Class[] {ElementWriter.class, ObjectResolver.class, ReferenceProvider.class}));
            assertEquals("DefaultGraphDataHandler DefaultEdgeDataHandler DefaultNodeDataHandler DefaultPortDataHandler"
                    + " DefaultLabelDataHandler DefaultGroupDataHandler DefaultObjectResolver", lookups(in,
                    new Class[] {GraphDataHandler.class, EdgeDataHandler.class, NodeDataHandler.class,
                        PortDataHandler.class, LabelDataHandler.class, GroupDataHandler.class, ObjectResolver.class}));
            assertEquals("SerializationEventHandler", names(out.getEventSupport().getListeners()));
            assertEquals("DeserializationEventHandler", names(in.getEventSupport().getListeners()));
            // The output side sets one ignore flag and the input side three, all Boolean.TRUE.
            assertEquals(Boolean.TRUE,
                    out.getProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS"));
            assertEquals(Boolean.TRUE, in.getProperty(IGNORE + "UNKNOWN_REALIZERS"));
            assertEquals(Boolean.TRUE, in.getProperty(IGNORE + "RESOURCE_ERRORS"));
            assertEquals(Boolean.TRUE,
                    in.getProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS"));
        }
    }

    @Test
    public void hierarchyManagerCountsOnlyForAnEditorGraph() throws Exception {
        EditorGraph graph = new EditorGraph();
        EditorGraph copy = new EditorGraph();
        HierarchyManager hierarchy = new HierarchyManager(graph);
        // Both graphs get a manager, because the write is configured from graph and the read from
        // copy.
        new HierarchyManager(copy);
        Recorder io = roundTrip(graph, copy);
        // The output lookup wraps the very manager of the written graph. The input factory is
        // exactly HierarchyElementFactory, not EditorElementFactory.
        assertSame(hierarchy, ((GraphHierarchyProvider) io.out.getLookup(HierarchyProvider.class)).hierarchy);
        assertSame(HierarchyElementFactory.class, io.in.getLookup(ElementFactory.class).getClass());

        Graph plain = new Graph();
        Graph plainCopy = new Graph();
        // A plain Graph with managers still gets no HierarchyProvider and no editor factory, so
        // only an EditorGraph takes the hierarchy into account.
        new HierarchyManager(plain);
        new HierarchyManager(plainCopy);
        io = roundTrip(plain, plainCopy);
        assertNull(io.out.getLookup(HierarchyProvider.class));
        assertFalse(io.in.getLookup(ElementFactory.class) instanceof EditorElementFactory);
    }

    @Test
    public void realizerSerializersNewestFirstRemoveFirstEqual() {
        GraphMLIOHandler io = new GraphMLIOHandler();
        // The lists are the live ones: later add and remove calls on io show up in out and in. By
        // default there are 14 output serializers and no input ones.
        List out = GraphMLIOHandler.getOutputSerializers(io);
        List in = GraphMLIOHandler.getInputSerializers(io);
        assertEquals("GenericEdgeSerializer QuadCurveEdgeSerializer SplineEdgeSerializer BezierEdgeSerializer"
                + " ArcEdgeSerializer PolyLineEdgeSerializer ClassNodeSerializer ProxyNodeSerializer SvgNodeSerializer"
                + " TableNodeSerializer GroupNodeSerializer GenericNodeSerializer ImageNodeSerializer"
                + " ShapeNodeSerializer", names(out));
        assertTrue(in.isEmpty());

        // Adding puts a serializer in front, even when it is already there, and removing takes out
        // the first one that is equal. Trace: [s,14 defaults], then [t,s,...], then [s,t,s,...],
        // and removing s leaves [t,s,...], 16 in all.
        RealizerOutputSerializer s = new ShapeNodeSerializer(), t = new ShapeNodeSerializer();
        io.addRealizerSerializer(s);
        io.addRealizerSerializer(t);
        io.addRealizerSerializer(s);
        io.removeRealizerSerializer(s);
        assertEquals(16, out.size());
        assertSame(t, out.get(0));
        assertSame(s, out.get(1));

        // Same rules for input: [u], then [v,u], then [u,v,u], and removing u leaves [v,u].
        RealizerInputSerializer u = new RealizerInputSerializer() {}, v = new RealizerInputSerializer() {};
        io.addRealizerSerializer(u);
        io.addRealizerSerializer(v);
        assertSame(v, in.get(0));
        io.addRealizerSerializer(u);
        io.removeRealizerSerializer(u);
        assertEquals(Arrays.asList(new Object[] {v, u}), in);
    }

    @Test
    public void nullRealizerSerializersAreRejected() {
        GraphMLIOHandler io = new GraphMLIOHandler();
        try {
            // The casts pick the overload, and both overloads throw IllegalArgumentException for
            // null.
            io.addRealizerSerializer((RealizerInputSerializer) null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            io.addRealizerSerializer((RealizerOutputSerializer) null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
