/*
 * Holds one node, which EdgeWrapper compares by identity against edge sources.
 */
package app.routing.graph;

import app.base.Node;

/** Identifies the node whose outgoing edges an EdgeWrapper wraps. */
public class NodeId {
    final Node node;

    public NodeId(Node node) {
        this.node = node;
    }
}
