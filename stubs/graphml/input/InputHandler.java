package graphml.input;

import org.w3c.dom.Node;

/*
 * Stand-in: an input handler, which a deserialization context keeps.
 */
public interface InputHandler {

    /**
     * Receives a data element of a node element with the node made for it; does nothing by default.
     */
    default void handleNodeData(Node dataNode, app.base.Node node, GraphMLParser parser) {
    }
}
