/*
 * Tests EdgeRemovalEdit, whose undo takes the edge out of the graph and whose redo puts it back.
 * The edges helper lists the graph's edges in cursor order so the two steps can be compared.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import graphlib.base.Edge;
import graphlib.base.EdgeCursor;
import graphlib.base.Graph;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class EdgeRemovalEditTest {
  static List edges(Graph g) {
    List l = new ArrayList();
    for (EdgeCursor c = g.edges(); c.isValid(); c.next())
      l.add(c.current());
    return l;
  }

  @Test
  public void undoRemovesTheEdgeAndRedoPutsItBack() {
    Graph g = new Graph();
    Edge e1 = g.createEdge(g.createNode(), g.createNode());
    Edge e2 = g.createEdge(g.createNode(), g.createNode());
    // The edit is built while e1 is still in the graph; nothing is removed until undo.
    EdgeRemovalEdit edit = new EdgeRemovalEdit(g, e1);
    edit.undo();
    assertEquals(Arrays.asList(new Object[] {e2}), edges(g));
    // Redo re-adds e1 at the end of the edge order, after e2, not at its old front position.
    edit.redo();
    assertEquals(Arrays.asList(new Object[] {e2, e1}), edges(g));
  }
}
