/*
 * Node that carries an insertion-ordered data map; the map is handed out live, so callers add and
 * change entries directly, and putting an existing key again keeps its place.
 */
package app.graph.editor;

import app.base.Node;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of an {@link EditorGraph}.
 */
public class EditorNode extends Node {

    private final Map data = new LinkedHashMap();

    protected EditorNode(EditorGraph graph) {
        super(graph);
    }

    /**
     * @return the live map of this node's data, values by key, in the order added
     */
    public Map getData() {
        return data;
    }
}
