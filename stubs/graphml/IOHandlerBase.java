package graphml;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import graphml.input.DeserializationContext;
import graphml.input.DeserializationHandler;
import graphml.input.ElementFactory;
import graphml.input.GraphMLParser;
import graphml.output.OutputHandler;
import graphml.output.SerializationContext;
import graphml.output.SerializationHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
 * Stand-in for the GraphML IO handler base: write and read build a context, run the configure hooks
 * on it (subclasses override them), then write or read the graph's nodes and edges as plain GraphML
 * with the JDK's DOM and XSLT classes (GraphMLParser reads). Writing hands each node and its element
 * to the context's output handlers. The (de)serialization handlers added here go into every context.
 */
public class IOHandlerBase {

    private final List serializationHandlers = new ArrayList();

    private final List deserializationHandlers = new ArrayList();

    public void addSerializationHandler(SerializationHandler handler) {
        serializationHandlers.add(handler);
    }

    public void addDeserializationHandler(DeserializationHandler handler) {
        deserializationHandlers.add(handler);
    }

    public void write(Graph graph, OutputStream out) throws IOException {
        SerializationContext output = new SerializationContext();
        configureOutputHandlers(graph, output);
        configureSerializationHandlers(graph, output);
        configureSerializationLookup(graph, output);
        configureSerializationEvents(graph, output);
        configureSerializationProperties(graph, output);
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = (Element) document.appendChild(document.createElementNS(GraphMLParser.NS, "graphml"));
            Element element = (Element) root.appendChild(document.createElementNS(GraphMLParser.NS, "graph"));
            element.setAttribute("edgedefault", "directed");
            Map ids = new HashMap();
            for (Iterator it = graph.getNodes().iterator(); it.hasNext();) {
                Node node = (Node) it.next();
                String id = "n" + ids.size();
                ids.put(node, id);
                Element e = (Element) element.appendChild(document.createElementNS(GraphMLParser.NS, "node"));
                e.setAttribute("id", id);
                for (Iterator handlers = output.getHandlers().iterator(); handlers.hasNext();) {
                    ((OutputHandler) handlers.next()).writeNode(node, e);
                }
            }
            for (Iterator it = graph.getEdges().iterator(); it.hasNext();) {
                Edge edge = (Edge) it.next();
                Element e = (Element) element.appendChild(document.createElementNS(GraphMLParser.NS, "edge"));
                e.setAttribute("source", (String) ids.get(edge.getSource()));
                e.setAttribute("target", (String) ids.get(edge.getTarget()));
            }
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
        } catch (ParserConfigurationException e) {
            throw new IOException(e);
        } catch (TransformerException e) {
            throw new IOException(e);
        }
    }

    public void read(Graph graph, InputStream in) throws IOException {
        DeserializationContext input = new DeserializationContext();
        configureInputHandlers(graph, input);
        configureDeserializationHandlers(graph, input);
        configureDeserializationLookup(graph, input);
        configureDeserializationEvents(graph, input);
        configureDeserializationProperties(graph, input);
        input.setLookup(ElementFactory.class, createElementFactory(input, graph));
        new GraphMLParser(input).parse(in, graph);
    }

    protected void configureSerializationHandlers(Graph graph, SerializationContext output) {
        for (Iterator it = serializationHandlers.iterator(); it.hasNext();) {
            output.addSerializationHandler((SerializationHandler) it.next());
        }
    }

    protected void configureDeserializationHandlers(Graph graph, DeserializationContext input) {
        for (Iterator it = deserializationHandlers.iterator(); it.hasNext();) {
            input.addDeserializationHandler((DeserializationHandler) it.next());
        }
    }

    /**
     * The base factory: the graph makes its own nodes.
     */
    protected ElementFactory createElementFactory(DeserializationContext input, Graph graph) {
        return new ElementFactory() {
            public Node createNode(Graph g) {
                return g.createNode();
            }
        };
    }

    // Hooks for subclasses.

    protected void configureOutputHandlers(Graph graph, SerializationContext output) {
    }

    protected void configureSerializationLookup(Graph graph, SerializationContext output) {
    }

    protected void configureSerializationEvents(Graph graph, SerializationContext output) {
    }

    protected void configureSerializationProperties(Graph graph, SerializationContext output) {
    }

    protected void configureInputHandlers(Graph graph, DeserializationContext input) {
    }

    protected void configureDeserializationLookup(Graph graph, DeserializationContext input) {
    }

    protected void configureDeserializationEvents(Graph graph, DeserializationContext input) {
    }

    protected void configureDeserializationProperties(Graph graph, DeserializationContext input) {
    }
}
