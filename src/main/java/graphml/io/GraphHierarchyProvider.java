/*
 * Holds a hierarchy manager and its graph, both fixed at construction; HierarchyManager.forGraph
 * can supply the manager registered for a graph.
 */
package graphml.io;

import app.base.Graph;
import app.graph.editor.hierarchy.HierarchyManager;
import graphml.output.HierarchyProvider;

/**
 * Provides the hierarchy of a grouped editor graph to a write.
 */
public class GraphHierarchyProvider implements HierarchyProvider {

    final HierarchyManager hierarchy;

    final Graph graph;

    public GraphHierarchyProvider(HierarchyManager hierarchy, Graph graph) {
        this.hierarchy = hierarchy;
        this.graph = graph;
    }
}
