package graphml.io;

import app.base.Graph;
import app.graph.editor.EditorDataSerializer;
import app.graph.editor.EditorGraph;
import app.graph.editor.EditorResourceSerializer;
import app.graph.editor.EditorStyleSerializer;
import app.graph.editor.hierarchy.HierarchyManager;
import app.graph.editor.io.EditorDeserializer;
import app.graph.editor.io.EditorSerializer;
import graphml.IOHandlerBase;
import graphml.ObjectResolver;
import graphml.input.DeserializationContext;
import graphml.input.DeserializationHandler;
import graphml.input.ElementFactory;
import graphml.input.InputHandler;
import graphml.output.HierarchyProvider;
import graphml.output.OutputHandler;
import graphml.output.ReferenceProvider;
import graphml.output.SerializationContext;
import graphml.output.SerializationHandler;

import java.util.LinkedList;
import java.util.List;

public class GraphMLIOHandler extends IOHandlerBase {

    /**
     * Realizer input serializers, newest first; they are added only through addRealizerSerializer,
     * which rejects null.
     */
    private List inputSerializers = new LinkedList();

    private List outputSerializers = new LinkedList();

    /**
     * Registers the hierarchy provider (for grouped editor graphs) and the
     * default lookup objects for writing.
     * @see #createHierarchyProvider(Graph, SerializationContext)
     */
    protected void configureSerializationLookup(final Graph graph, final SerializationContext output) {
        super.configureSerializationLookup(graph, output);
        HierarchyProvider hierarchyProvider = createHierarchyProvider(graph, output);
        // With no hierarchy, nothing is set here, so the HierarchyProvider lookup keeps whatever
        // the base configuration put there.
        if (hierarchyProvider != null) {
            output.setLookup(HierarchyProvider.class, hierarchyProvider);
        }
        output.setLookup(ElementWriter.class, new DefaultElementWriter(null));
        output.setLookup(ObjectResolver.class, new DefaultObjectResolver(null));
    }

    /**
     * Returns a hierarchy provider if the graph is an editor graph that has
     * a hierarchy, <code>null</code> otherwise.
     */
    protected HierarchyProvider createHierarchyProvider(final Graph graph, final SerializationContext output) {
        // Returns null for a non-editor graph and for an editor graph without a hierarchy manager.
        if (graph instanceof EditorGraph) {
            HierarchyManager hierarchy = HierarchyManager.forGraph(graph);
            if (hierarchy != null) {
                return new GraphHierarchyProvider(hierarchy, graph);
            }
        }
        return null;
    }

    /**
     * Creates a new GraphMLIOHandler instance.
     */
    public GraphMLIOHandler() {
        // This runs from the constructor, so a subclass override of registerRealizerSerializers
        // executes before that subclass's own field initializers. The two serializer lists of this
        // class already exist at this point.
        registerRealizerSerializers();
        registerOutputSerializers();
        registerInputSerializers();
    }

    /**
     * Creates and registers the input handlers for reading.
     * @see #createNodeSerializer()
     * @see #createEdgeSerializer()
     * @see #createDefaultSerializer()
     */
    protected void configureInputHandlers(final Graph graph, final DeserializationContext input) {
        super.configureInputHandlers(graph, input);
        // Node, edge, group and graph input handlers are added only for editor graphs. The default
        // handler is added for every graph, after the editor-specific ones.
        if (graph instanceof EditorGraph) {
            input.addInputHandler(createNodeSerializer());
            input.addInputHandler(createEdgeSerializer());
            input.addInputHandler(createGroupSerializer());
            input.addInputHandler(createGraphMLSerializer());
        }
        input.addInputHandler(createDefaultSerializer());
    }

    /**
     * Creates a new {@link GraphInputHandler} instance for
     * the current GraphMLIOHandler instance.
     * @see GraphInputHandler
     */
    protected InputHandler createGraphMLSerializer() {
        return new GraphInputHandler(this);
    }

    /**
     * Creates a new {@link NodeInputHandler} instance for
     * the current GraphMLIOHandler instance.
     * @see NodeInputHandler
     */
    protected InputHandler createNodeSerializer() {
        return new NodeInputHandler(this);
    }

    /**
     * Creates a new {@link EdgeInputHandler} instance
     * for the current GraphMLIOHandler instance.
     * @see EdgeInputHandler
     */
    protected InputHandler createEdgeSerializer() {
        return new EdgeInputHandler(this);
    }

    /**
     * Creates a new {@link GroupInputHandler} instance
     * for the current GraphMLIOHandler instance.
     * @see GroupInputHandler
     */
    protected InputHandler createGroupSerializer() {
        return new GroupInputHandler(this);
    }

    /**
     * Creates a new {@link DefaultInputHandler} instance
     *  for the current GraphMLIOHandler instance.
     * @see DefaultInputHandler
     */
    protected InputHandler createDefaultSerializer() {
        return new DefaultInputHandler(this);
    }

    /**
     * Creates and registers the output handlers for writing.
     * @see #createInputHandler()
     * @see #createDataHandler()
     */
    protected void configureOutputHandlers(final Graph graph, final SerializationContext output) {
        super.configureOutputHandlers(graph, output);
        // Data, subgraph and graph output handlers are added only for editor graphs. The default
        // output handler is added for every graph type, last.
        if (graph instanceof EditorGraph) {
            output.addOutputHandler(createDataHandler());
            output.addOutputHandler(createSubgraphHandler());
            output.addOutputHandler(createOutputHandler());
        }
        output.addOutputHandler(createInputHandler());
    }

    /**
     * Creates and returns a {@link DefaultOutputHandler} instance
     * for the current GraphMLIOHandler instance.
     * @see DefaultOutputHandler
     */
    protected OutputHandler createInputHandler() {
        return new DefaultOutputHandler(this);
    }

    /**
     * Creates and returns a {@link GraphOutputHandler} instance
     * for the current GraphMLIOHandler instance.
     * @see GraphOutputHandler
     */
    protected OutputHandler createOutputHandler() {
        return new GraphOutputHandler(this);
    }

    /**
     * Creates and returns a {@link SubgraphOutputHandler} instance
     * for the current GraphMLIOHandler instance.
     * @see SubgraphOutputHandler
     */
    protected OutputHandler createSubgraphHandler() {
        return new SubgraphOutputHandler(this);
    }

    /**
     * Creates and returns a {@link DataOutputHandler} instance
     * for the current GraphMLIOHandler instance.
     * @see DataOutputHandler
     */
    protected OutputHandler createDataHandler() {
        return new DataOutputHandler(this);
    }

    /**
     * Creates and registers the value handlers for writing.
     * @see ColorValueHandler
     * @see FontValueHandler
     * @see StrokeValueHandler
     * @see ArrowValueHandler
     * @see InsetsValueHandler
     * @see DimensionValueHandler
     * @see RectangleValueHandler
     * @see ImageValueHandler
     * @see IconValueHandler
     * @see AlignmentValueHandler
     * @see LayoutValueHandler
     */
    protected void configureSerializationHandlers(final Graph graph, final SerializationContext output) {
        // These value handlers are added to each serialization context on top of those the
        // constructor registers on the handler itself. The same set is added for reading.
        super.configureSerializationHandlers(graph, output);
        output.addSerializationHandler(new ColorValueHandler());
        output.addSerializationHandler(new FontValueHandler());
        output.addSerializationHandler(new StrokeValueHandler());
        output.addSerializationHandler(new ArrowValueHandler());
        output.addSerializationHandler(new InsetsValueHandler());
        output.addSerializationHandler(new DimensionValueHandler());
        output.addSerializationHandler(new RectangleValueHandler());
        output.addSerializationHandler(new ImageValueHandler());
        output.addSerializationHandler(new IconValueHandler());
        output.addSerializationHandler(new AlignmentValueHandler());
        output.addSerializationHandler(new LayoutValueHandler());
    }

    /**
     * Creates and registers the value handlers for reading.
     * @see ColorValueHandler
     * @see FontValueHandler
     * @see StrokeValueHandler
     * @see ArrowValueHandler
     * @see InsetsValueHandler
     * @see DimensionValueHandler
     * @see RectangleValueHandler
     * @see ImageValueHandler
     * @see IconValueHandler
     * @see AlignmentValueHandler
     * @see LayoutValueHandler
     */
    protected void configureDeserializationHandlers(final Graph graph, final DeserializationContext input) {
        super.configureDeserializationHandlers(graph, input);
        input.addDeserializationHandler(new ColorValueHandler());
        input.addDeserializationHandler(new FontValueHandler());
        input.addDeserializationHandler(new StrokeValueHandler());
        input.addDeserializationHandler(new ArrowValueHandler());
        input.addDeserializationHandler(new InsetsValueHandler());
        input.addDeserializationHandler(new DimensionValueHandler());
        input.addDeserializationHandler(new RectangleValueHandler());
        input.addDeserializationHandler(new ImageValueHandler());
        input.addDeserializationHandler(new IconValueHandler());
        input.addDeserializationHandler(new AlignmentValueHandler());
        input.addDeserializationHandler(new LayoutValueHandler());
    }

    /**
     * Registers the input side deserialization handlers.
     */
    private void registerInputSerializers() {
        // Calling through super bypasses any override of addDeserializationHandler, in this class
        // or a subclass, during construction.
        super.addDeserializationHandler((DeserializationHandler) new EditorDataSerializer());
        super.addDeserializationHandler(new BoundsDeserializer());
        super.addDeserializationHandler(new FillSerializer());
        super.addDeserializationHandler(new LineTypeDeserializer());
        super.addDeserializationHandler(new PathDeserializer());
        super.addDeserializationHandler(new PointDeserializer());
        super.addDeserializationHandler(new ShapeDeserializer());
        super.addDeserializationHandler(new InsetsDeserializer());
        super.addDeserializationHandler(new EditorDeserializer());
        // Each editor serializer class is registered on both sides, with a separate instance here
        // and in registerOutputSerializers. The cast fixes the type it is registered under.
        super.addDeserializationHandler((DeserializationHandler) new EditorStyleSerializer());
        super.addDeserializationHandler((DeserializationHandler) new EditorResourceSerializer());
        super.addDeserializationHandler(new NodeGraphicsDeserializer(this));
        super.addDeserializationHandler(new EdgeGraphicsDeserializer(this));
        super.addDeserializationHandler(new PortGraphicsDeserializer(this));
        super.addDeserializationHandler(new LabelGraphicsDeserializer(this));
    }

    /**
     * Registers the output side serialization handlers.
     */
    private void registerOutputSerializers() {
        // Calling through super bypasses any override of addSerializationHandler during
        // construction.
        super.addSerializationHandler((SerializationHandler) new EditorDataSerializer());
        super.addSerializationHandler(new BoundsSerializer());
        super.addSerializationHandler(new ColorSerializer());
        super.addSerializationHandler(new LineTypeSerializer());
        super.addSerializationHandler(new PathSerializer());
        super.addSerializationHandler(new PointSerializer());
        super.addSerializationHandler(new ShapeSerializer());
        super.addSerializationHandler(new InsetsSerializer());
        super.addSerializationHandler(new EditorSerializer());
        super.addSerializationHandler((SerializationHandler) new EditorStyleSerializer());
        super.addSerializationHandler((SerializationHandler) new EditorResourceSerializer());
        super.addSerializationHandler(new NodeGraphicsSerializer(this));
        super.addSerializationHandler(new EdgeGraphicsSerializer(this));
        super.addSerializationHandler(new PortGraphicsSerializer(this));
        super.addSerializationHandler(new LabelGraphicsSerializer(this));
    }

    /**
     * Registers the default lookup objects for reading.
     */
    protected void configureDeserializationLookup(final Graph graph, final DeserializationContext input) {
        super.configureDeserializationLookup(graph, input);

        // The graph data handler and the object resolver are built with null, while the
        // element-level data handlers all receive this IO handler.
        input.setLookup(GraphDataHandler.class, new DefaultGraphDataHandler(null));
        input.setLookup(EdgeDataHandler.class, new DefaultEdgeDataHandler(this));
        input.setLookup(NodeDataHandler.class, new DefaultNodeDataHandler(this));
        input.setLookup(PortDataHandler.class, new DefaultPortDataHandler(this));
        input.setLookup(LabelDataHandler.class, new DefaultLabelDataHandler(this));
        input.setLookup(GroupDataHandler.class, new DefaultGroupDataHandler(this));

        input.setLookup(ObjectResolver.class, new DefaultObjectResolver(null));
    }

    protected void configureSerializationEvents(final Graph graph, final SerializationContext output) {
        super.configureSerializationEvents(graph, output);

        // A new listener is attached each time this method configures a context.
        output.getEventSupport().addListener(new SerializationEventHandler(this));
        output.setLookup(ReferenceProvider.class, new DefaultReferenceProvider());
    }

    protected void configureDeserializationEvents(final Graph graph, final DeserializationContext input) {
        super.configureDeserializationEvents(graph, input);

        input.getEventSupport().addListener(new DeserializationEventHandler(this));
    }

    /**
     * Editor graphs get their own element factory, which depends on
     * whether the graph has a hierarchy.
     */
    protected ElementFactory createElementFactory(final DeserializationContext input, final Graph object) {
        // The hierarchy test must come first, because an editor graph with a hierarchy would also
        // match the plain editor branch.
        if ((object instanceof EditorGraph) && (HierarchyManager.forGraph(object) != null)) {
            return new HierarchyElementFactory();
        } else if (object instanceof EditorGraph) {
            return new EditorElementFactory();
        }
        // Any graph that is not an editor graph keeps the base factory.
        return super.createElementFactory(input, object);
    }

    /**
     * Registers the built-in realizer serializers.
     */
    protected void registerRealizerSerializers() {
        // Because each add goes to the front, this call order ends up reversed in the lists:
        // GenericEdgeSerializer comes first and ShapeNodeSerializer last. Each argument must match
        // exactly one overload, which decides whether it joins the input or the output list.
        addRealizerSerializer(new ShapeNodeSerializer());
        addRealizerSerializer(new ImageNodeSerializer());
        addRealizerSerializer(new GenericNodeSerializer());
        addRealizerSerializer(new GroupNodeSerializer());
        addRealizerSerializer(new TableNodeSerializer());
        addRealizerSerializer(new SvgNodeSerializer());
        addRealizerSerializer(new ProxyNodeSerializer());
        addRealizerSerializer(new ClassNodeSerializer());
        addRealizerSerializer(new PolyLineEdgeSerializer());
        addRealizerSerializer(new ArcEdgeSerializer());
        addRealizerSerializer(new BezierEdgeSerializer());
        addRealizerSerializer(new SplineEdgeSerializer());
        addRealizerSerializer(new QuadCurveEdgeSerializer());
        addRealizerSerializer(new GenericEdgeSerializer());
    }

    protected void configureSerializationProperties(final Graph graph, final SerializationContext output) {
        super.configureSerializationProperties(graph, output);

        // Writing only ignores unknown realizers; the reading side sets more flags.
        output.setProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
    }

    protected void configureDeserializationProperties(final Graph graph, final DeserializationContext input) {
        super.configureDeserializationProperties(graph, input);

        // Reading is more lenient than writing: besides unknown realizers, it also ignores
        // resource errors and postprocessor errors.
        input.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
        input.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
        input.setProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
    }

    /**
     * Adds a {@link RealizerInputSerializer} in front of the
     * registered ones.
     *
     * @throws IllegalArgumentException if the serializer is <code>null</code>
     */
    public void addRealizerSerializer(final RealizerInputSerializer serializer) {
        if (serializer != null) {
            // Inserting at index 0 keeps the list newest first, so a serializer added later sits
            // ahead of every one registered before it, the built-in ones included.
            inputSerializers.add(0, serializer);
        } else {
            throw new IllegalArgumentException("serializer may not be null");
        }
    }

    /**
     * Adds a {@link RealizerOutputSerializer} in front of the
     * registered ones.
     *
     * @throws IllegalArgumentException if the serializer is <code>null</code>
     */
    public void addRealizerSerializer(final RealizerOutputSerializer serializer) {
        if (serializer != null) {
            // Same newest-first rule as the input list; null is rejected, so this list never holds
            // null.
            outputSerializers.add(0, serializer);
        } else {
            throw new IllegalArgumentException("serializer may not be null");
        }
    }

    /**
     * Removes a {@link RealizerInputSerializer} from the IO handler
     * instance.
     */
    public void removeRealizerSerializer(final RealizerInputSerializer serializer) {
        // Removes only the first equal entry. Nothing happens if the serializer is absent or null.
        inputSerializers.remove(serializer);
    }

    /**
     * Removes a {@link RealizerOutputSerializer} from the IO
     * handler instance.
     */
    public void removeRealizerSerializer(final RealizerOutputSerializer serializer) {
        outputSerializers.remove(serializer);
    }

    static List getInputSerializers(GraphMLIOHandler handler) {
        // Returns the live list, not a copy, so a caller that changes it changes this handler's
        // registrations.
        return handler.inputSerializers;
    }

    static List getOutputSerializers(GraphMLIOHandler handler) {
        // Returns the live list, not a copy, like getInputSerializers.
        return handler.outputSerializers;
    }
}
