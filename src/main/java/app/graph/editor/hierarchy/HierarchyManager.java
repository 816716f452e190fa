/*
 * Registers each manager in a static map keyed by its graph, so forGraph can find a manager from
 * the graph alone.
 */
package app.graph.editor.hierarchy;

import app.base.Graph;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The hierarchy (grouping) of a graph.
 */
public class HierarchyManager {

    /**
     * Weak keys let an entry go once its graph is otherwise unreachable; a second manager for one
     * graph replaces the first.
     */
    private static final Map MANAGERS = new WeakHashMap();

    /**
     * Makes the manager of <code>graph</code>, which {@link #forGraph(Graph)} then returns.
     */
    public HierarchyManager(Graph graph) {
        MANAGERS.put(graph, this);
    }

    /**
     * @return the manager made for <code>graph</code>, or <code>null</code>
     */
    public static HierarchyManager forGraph(Graph graph) {
        return (HierarchyManager) MANAGERS.get(graph);
    }
}
