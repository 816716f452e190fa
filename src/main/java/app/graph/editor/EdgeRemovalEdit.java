package app.graph.editor;

import graphlib.base.Graph;

/**
 * An undoable edit for an edge of a graph.
 * Undo removes the edge, redo reinserts it.
 */
class EdgeRemovalEdit extends UndoableEditBase {
  graphlib.base.Edge edge;
  graphlib.base.Graph graph;


  /**
   * Creates the edit
   * @param graph the graph of the edge
   * @param edge the edge
   */
  EdgeRemovalEdit(Graph graph, graphlib.base.Edge edge) {
    this.edge = edge;
    this.graph = graph;
  }

  public void undo() {
    // The edit keeps the edge object so that redo can reinsert the very edge undo removed.
    this.graph.removeEdge(this.edge);
  }
  
  public void redo() {
    this.graph.reInsertEdge(this.edge);
  }
}
