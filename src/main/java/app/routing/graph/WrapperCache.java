/*
 * Resolves edges to EdgeWrapper objects, creating and caching them lazily. Wrappers for a NodeId
 * are shared through the wrappers map, so once an edge has a NodeId mapping, later lookups for it
 * reach the same wrapper by that id; edges without one go through registered wrappers, the host's
 * edge filter and a per-edge cache.
 */
package app.routing.graph;

import java.util.HashMap;

import app.base.DataMap;
import app.base.Edge;
import app.util.Maps;

/** Maintains mappings from Edge to NodeId, from Edge to EdgeWrapper and
    from NodeId to EdgeWrapper. The mappings are used to create EdgeWrapper
    instances for edges on demand. */
public class WrapperCache {
    private final RoutingContext host;
    private final DataMap nodeIds;
    private final HashMap wrappers;
    private final DataMap registeredWrappers;
    private final DataMap looseCache;
    private boolean flagged;

    public WrapperCache(RoutingContext host) {
        this.host = host;
        this.nodeIds = Maps.createMap();
        this.wrappers = new HashMap();
        this.registeredWrappers = Maps.createMap();
        this.looseCache = Maps.createMap();
    }

    public EdgeWrapper getOrCreateWrapper(NodeId original) {
        EdgeWrapper wrapper = (EdgeWrapper) wrappers.get(original);
        if (wrapper == null) {
            wrapper = new EdgeWrapper(original, host);
            wrappers.put(original, wrapper);
        }
        return wrapper;
    }

    public EdgeWrapper resolveWrapper(Edge original) {
        NodeId nodeId = getNodeId(original);
        if (nodeId != null) {
            EdgeWrapper wrapper = (EdgeWrapper) wrappers.get(nodeId);
            if (wrapper == null) {
                wrapper = new EdgeWrapper(nodeId, host);
                wrappers.put(nodeId, wrapper);
            }
            return wrapper;
        }
        // Registered wrappers are checked before the edge filter, so an edge registered through
        // registerWrapper is returned even if the filter would exclude it.
        if (registeredWrappers.get(original) != null)
            return (EdgeWrapper) registeredWrappers.get(original);
        if (host.getEdgeFilter().excludes(original, original.getGraph()))
            return null;
        EdgeWrapper wrapper = (EdgeWrapper) looseCache.get(original);
        if (wrapper == null) {
            if (EdgeRouter.isWrappable(original, host.getGraph())) {
                EdgeWrapper candidate = new
                        EdgeWrapper(original, host);
                // A wrapper of size zero is dropped and not cached, so each later call for that
                // edge builds it again and returns null.
                if (candidate.size() > 0) {
                    wrapper = candidate;
                    looseCache.set(original, wrapper);
                    // Recording the wrapper's NodeId sends the next call for this edge down the
                    // first branch, which returns this same wrapper.
                    if (wrapper.nodeId != null) {
                        nodeIds.set(original, wrapper.nodeId);
                        wrappers.put(wrapper.nodeId, wrapper);
                    }
                }
            }
        }
        return wrapper;
    }

    public void addMapping(Edge original, NodeId nodeId) {
        nodeIds.set(original, nodeId);
    }

    public NodeId getNodeId(Edge original) {
        return (NodeId) nodeIds.get(original);
    }

    /**
     * Also adds a NodeId mapping when the wrapper has one; that mapping is checked before the
     * registration in resolveWrapper.
     */
    void registerWrapper(Edge original, EdgeWrapper wrapper) {
        this.registeredWrappers.set(original, wrapper);
        if (wrapper.nodeId != null) {
            wrappers.put(wrapper.nodeId, wrapper);
            nodeIds.set(original, wrapper.nodeId);
        }
    }

    boolean isFlagged() {
        return flagged;
    }

    void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
