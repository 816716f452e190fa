/*
 * Passes node data elements to the NodeDataHandler found through the parser's lookup, and only for
 * editor nodes.
 */
package graphml.io;

import app.graph.editor.EditorNode;
import graphml.input.GraphMLParser;
import graphml.input.InputHandler;

import org.w3c.dom.Node;

public class NodeInputHandler implements InputHandler {

    final GraphMLIOHandler handler;

    public NodeInputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }

    /**
     * Hands a data element of an editor node to the context's {@link NodeDataHandler}.
     */
    public void handleNodeData(Node dataNode, app.base.Node node, GraphMLParser parser) {
        // Data for other kinds of node is skipped without notice, and the lookup is repeated on
        // every call.
        if (node instanceof EditorNode) {
            ((NodeDataHandler) parser.getLookup(NodeDataHandler.class)).handleNode(dataNode, (EditorNode) node, parser);
        }
    }
}
