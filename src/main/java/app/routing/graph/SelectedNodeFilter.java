package app.routing.graph;

import app.base.DataProvider;
import app.base.Edge;
import app.util.DataProviderAdapter;

/** Accepts edges whose source or target node is selected; accepts every
    edge when there is no selection provider. */
class SelectedNodeFilter extends DataProviderAdapter {
    private final SelectionRouter owner;
    private final DataProvider selectedNodes;

    SelectedNodeFilter(SelectionRouter owner, DataProvider selectedNodes) {
        this.owner = owner;
        this.selectedNodes = selectedNodes;
    }

    public boolean getBool(Object o) {
        // The cast comes before the provider check, so non-Edge input throws even when there is no
        // provider.
        Edge e = (Edge) o;
        if (selectedNodes == null) {
            return true;
        }
        // One selected endpoint is enough; the other endpoint is not consulted.
        return (selectedNodes.getBool(e.getSource()) ||
                selectedNodes.getBool(e.getTarget()));
    }
}
