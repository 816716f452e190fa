/*
 * Writes an editor node's key/value data into its GraphML element as one data child per entry, and
 * keeps the GraphMLIOHandler it was given.
 */
package graphml.io;

import app.base.Node;
import app.graph.editor.EditorNode;
import graphml.output.OutputHandler;

import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Element;

public class DataOutputHandler implements OutputHandler {

    final GraphMLIOHandler handler;

    public DataOutputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }

    /**
     * Writes the editor node's data as data elements of its node element, in the order kept.
     */
    public void writeNode(Node node, Element element) {
        // Casts are unchecked: a node that is not an EditorNode, or a key or value that is not a
        // String, throws ClassCastException.
        for (Iterator it = ((EditorNode) node).getData().entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // The child is created in the parent's namespace, so it stays in the same XML
            // vocabulary.
            Element data = element.getOwnerDocument().createElementNS(element.getNamespaceURI(), "data");
            data.setAttribute("key", (String) entry.getKey());
            data.setTextContent((String) entry.getValue());
            element.appendChild(data);
        }
    }
}
