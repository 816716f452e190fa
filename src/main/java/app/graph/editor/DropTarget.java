/*
 * Pairs a graphlib graph with an EdgeMap of values for its edges; only package code can build one
 * or read it, while abortFlag is a single static switch shared by all targets.
 */
package app.graph.editor;

/**
 * The target of a drag and drop in the editor: a graph and the values mapped to its edges.
 */
public class DropTarget {
  /** Set while a drop is being aborted; false otherwise. */
  public static boolean abortFlag = false;

  private final graphlib.base.Graph graph;
  private final EdgeMap edgeMapper;

  DropTarget(graphlib.base.Graph graph, EdgeMap edgeMapper) {
    this.graph = graph;
    this.edgeMapper = edgeMapper;
  }

  graphlib.base.Graph getGraph() {
    return graph;
  }

  EdgeMap getEdgeMapper() {
    return edgeMapper;
  }
}
