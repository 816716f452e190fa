/*
 * Stores a GraphML data element's text on an editor node, keyed by the element's key attribute.
 */
package graphml.io;

import app.graph.editor.EditorNode;
import graphml.input.GraphMLParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DefaultNodeDataHandler implements NodeDataHandler {

    final GraphMLIOHandler handler;

    public DefaultNodeDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }

    /**
     * Keeps the data element's text on the editor node under the element's key.
     */
    public void handleNode(Node dataNode, EditorNode node, GraphMLParser parser) {
        // Map.put means a second data element with the same key replaces the earlier text.
        node.getData().put(((Element) dataNode).getAttribute("key"), dataNode.getTextContent());
    }
}
