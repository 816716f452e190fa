/*
 * A single-method callback that decides whether an edge in a graph is excluded.
 */
package app.routing.graph;

import app.base.Edge;
import app.base.Graph;

/** Says which edges of a graph are left out of routing. */
public interface EdgeFilter {
    boolean excludes(Edge edge, Graph graph);
}
