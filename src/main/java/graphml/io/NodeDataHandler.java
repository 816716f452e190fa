/*
 * Callback contract for handling a DOM data element for an editor node while reading GraphML.
 */
package graphml.io;

import app.graph.editor.EditorNode;
import graphml.input.GraphMLParser;

import org.w3c.dom.Node;

public interface NodeDataHandler {

    void handleNode(Node dataNode, EditorNode node, GraphMLParser parser);

}
