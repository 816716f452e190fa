/*
 * Holds the shared static config registry and each node's current config. Every node, when
 * constructed, takes whatever the registry gives as its default config, and package code reads and
 * replaces the package-private config field. The static Class fields and classForName are where
 * part classes are looked up by name; subclasses supply updateLayout and updateView.
 */
package app.graph.editor;

import java.util.Map;

/**
 * A node that holds a realizer config. The caller subclasses it and refreshes its own layout and view.
 */
public abstract class GraphNode {
    private static final ConfigRegistry registry = new ConfigRegistry();

    // The realizer part classes, resolved on first use by ConfigRegistry.
    static Class arrowRealizerClass, labelRealizerClass, nodeRealizerClass, groupRealizerClass,
        shapeRealizerClass, colorRealizerClass, portRealizerClass, edgeRealizerClass, bendRealizerClass,
        imageRealizerClass, selectionRealizerClass, textRealizerClass, lineRealizerClass,
        edgeLabelRealizerClass, pathRealizerClass, vector2RealizerClass, tooltipRealizerClass;

    /**
     * A node gets whatever getDefaultConfig returns at the moment the node is constructed.
     */
    RealizerConfig config = registry.getDefaultConfig();

    /** The one registry shared by all nodes. */
    public static ConfigRegistry getConfigRegistry() {
        return registry;
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError, an unchecked Error, so callers need
            // no throws clause and a catch of Exception does not catch it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Gives this node a config of its own, built from a Class-to-realizer map, and refreshes the node.
     */
    public void setOwnConfig(String configName, Map realizers) {
        ConfigRegistry.setNodeConfig(this, configName, realizers);
    }

    public abstract void updateLayout();

    public abstract void updateView();
}
