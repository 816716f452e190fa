package graphml.input;

import app.base.Graph;
import app.base.Node;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*
 * Stand-in: a plain GraphML reader of nodes and edges, on the JDK's DOM parser. It makes a node for
 * each node element with the context's ElementFactory and hands each of its data elements to the
 * context's input handlers, then makes an edge for each edge element.
 */
public class GraphMLParser {

    public static final String NS = "http://graphml.graphdrawing.org/xmlns";

    private final DeserializationContext context;

    public GraphMLParser(DeserializationContext context) {
        this.context = context;
    }

    public Object getLookup(Class type) {
        return context.getLookup(type);
    }

    public void parse(InputStream in, Graph graph) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(in);
        } catch (ParserConfigurationException e) {
            throw new IOException(e);
        } catch (SAXException e) {
            throw new IOException(e);
        }
        ElementFactory elements = (ElementFactory) context.getLookup(ElementFactory.class);
        Map nodes = new HashMap();
        NodeList list = document.getElementsByTagNameNS(NS, "node");
        for (int i = 0; i < list.getLength(); i++) {
            Node node = elements.createNode(graph);
            nodes.put(((Element) list.item(i)).getAttribute("id"), node);
            for (org.w3c.dom.Node child = list.item(i).getFirstChild(); child != null; child = child.getNextSibling()) {
                if (NS.equals(child.getNamespaceURI()) && "data".equals(child.getLocalName())) {
                    for (Iterator it = context.getHandlers().iterator(); it.hasNext();) {
                        ((InputHandler) it.next()).handleNodeData(child, node, this);
                    }
                }
            }
        }
        list = document.getElementsByTagNameNS(NS, "edge");
        for (int i = 0; i < list.getLength(); i++) {
            Element edge = (Element) list.item(i);
            graph.createEdge((Node) nodes.get(edge.getAttribute("source")), (Node) nodes.get(edge.getAttribute("target")));
        }
    }
}
