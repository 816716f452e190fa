package graphml.io;

import app.graph.editor.EditorNode;
import graphml.input.GraphMLParser;

import org.w3c.dom.Node;

public class DefaultNodeDataHandler implements NodeDataHandler {

    final GraphMLIOHandler handler;

    public DefaultNodeDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }

    /**
     * Skips the data element: editor nodes keep no data of their own.
     */
    public void handleNode(Node dataNode, EditorNode node, GraphMLParser parser) {
    }
}
