// Stand-in for an outside realizer part type; a realizer config updates its node through it.
package I.i;

import app.graph.editor.GraphNode;

public interface TE {
  void update(GraphNode node);
}
