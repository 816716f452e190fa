package graphml.output;

import app.base.Node;

import org.w3c.dom.Element;

/*
 * Stand-in: an output handler, which a serialization context keeps.
 */
public interface OutputHandler {

    /**
     * Receives each node written with its node element; does nothing by default.
     */
    default void writeNode(Node node, Element element) {
    }
}
