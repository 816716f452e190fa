/*
 * Keeps named sets of seventeen per-type entries and applies them to GraphNode instances.
 * putConfig copies a Class-keyed map into a RealizerConfig stored under a name. getConfigValue
 * later looks that object up by name and returns its entry for one Class. applyConfig attaches the
 * whole object to a node and refreshes the node. Every Class key is resolved lazily through a
 * static field on GraphNode, filled by GraphNode.classForName the first time it is null and shared
 * by all lookups here.
 */
package app.graph.editor;

import I.i.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
    /**
     * This class never puts this object into configs, so its name is not in getConfigNames and
     * getConfig cannot return it; only getDefaultConfig hands it out.
     */
    private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
    
    //Map< String name,RealizerConfig >
    Map /* String*/ configs = new HashMap();
    
    /**
     * A read-only view over the live key set of configs, not a copy: names added by putConfig or
     * dropped by removeConfig show up in it at once, while callers cannot change it through the
     * view.
     */
    Set configNames = Collections.unmodifiableSet(configs.keySet());
    
    ConfigRegistry() {
    }
    
    /**
     * Returns a fresh, empty HashMap on each call; callers fill it with Class keys and entry
     * values and pass it to putConfig, where keys are matched by those exact Class objects.
     */
    public Map createMap() {
        return new HashMap();
    }
    
    /**
     * Replaces any config already under configName with a new RealizerConfig built from realizers;
     * nodes given the old object through applyConfig keep it until applyConfig is called again,
     * which then sees a different object and refreshes.
     */
    public void putConfig(String configName, Map /* Class -> Realizer */ realizers) {
        configs.put(configName, createConfig(configName, realizers));
    }
    
    /**
     * Returns null for an unknown configName, for a type outside the seventeen checked classes,
     * and for a class the stored map had no value for, so a null result alone does not tell which
     * case occurred.
     */
    public Object getConfigValue(String configName, Class type) {
        RealizerConfig config = (RealizerConfig)configs.get(configName);
        if(config == null) {
            return null;
        }
        
        // Types are compared with ==, so only the exact cached Class object matches and a subclass
        // falls through to later branches. Each condition fills its GraphNode cache field when it
        // is still null, so early calls may load classes while later calls only read the fields.
        if(type == (GraphNode.arrowRealizerClass == null ? (GraphNode.arrowRealizerClass=GraphNode.classForName("I.i.A")) : GraphNode.arrowRealizerClass)) {
            return config.arrow;
        }
        
        else if(type == (GraphNode.labelRealizerClass == null ? (GraphNode.labelRealizerClass=GraphNode.classForName("I.i._a")) : GraphNode.labelRealizerClass)) {
            return config.label;
        }
        
        else if(type == (GraphNode.nodeRealizerClass == null ? (GraphNode.nodeRealizerClass=GraphNode.classForName("I.i.Af")) : GraphNode.nodeRealizerClass)) {
            return config.node;
        }
        
        else if(type == (GraphNode.groupRealizerClass == null ? (GraphNode.groupRealizerClass=GraphNode.classForName("I.i.xp")) : GraphNode.groupRealizerClass)) {
            return config.group;
        }
        
        else if(type == (GraphNode.shapeRealizerClass == null ? (GraphNode.shapeRealizerClass=GraphNode.classForName("I.i.TU")) : GraphNode.shapeRealizerClass)) {
            return config.shape;
        }
        
        else if(type == (GraphNode.colorRealizerClass == null ? (GraphNode.colorRealizerClass=GraphNode.classForName("I.i.i6")) : GraphNode.colorRealizerClass)) {
            return config.color;
        }
        
        else if(type == (GraphNode.portRealizerClass == null ? (GraphNode.portRealizerClass=GraphNode.classForName("I.i._Z")) : GraphNode.portRealizerClass)) {
            return config.port;
        }
        
        else if(type == (GraphNode.edgeRealizerClass == null ? (GraphNode.edgeRealizerClass=GraphNode.classForName("I.i.CK")) : GraphNode.edgeRealizerClass)) {
            return config.edge;
        }
        
        else if(type == (GraphNode.bendRealizerClass == null ? (GraphNode.bendRealizerClass=GraphNode.classForName("I.i.xi")) : GraphNode.bendRealizerClass)) {
            return config.bend;
        }
        
        else if(type == (GraphNode.imageRealizerClass == null ? (GraphNode.imageRealizerClass=GraphNode.classForName("I.i.Cr")) : GraphNode.imageRealizerClass)) {
            return config.image;
        }
        
        else if(type == (GraphNode.selectionRealizerClass == null ? (GraphNode.selectionRealizerClass=GraphNode.classForName("I.i.AO")) : GraphNode.selectionRealizerClass)) {
            return config.selection;
        }
        
        else if(type == (GraphNode.textRealizerClass == null ? (GraphNode.textRealizerClass=GraphNode.classForName("I.i.I.D")) : GraphNode.textRealizerClass)) {
            return config.text;
        }
        
        else if(type == (GraphNode.lineRealizerClass == null ? (GraphNode.lineRealizerClass=GraphNode.classForName("I.i.TA")) : GraphNode.lineRealizerClass)) {
            return config.line;
        }
        
        else if(type == (GraphNode.edgeLabelRealizerClass == null ? (GraphNode.edgeLabelRealizerClass=GraphNode.classForName("I.i.TE")) : GraphNode.edgeLabelRealizerClass)) {
            // Example: passing the class cached in edgeLabelRealizerClass walks past thirteen
            // non-matching branches, filling their cache fields if needed, and returns
            // config.edgeLabel.
            return config.edgeLabel;
        }
        
        else if(type == (GraphNode.pathRealizerClass == null ? (GraphNode.pathRealizerClass=GraphNode.classForName("I.i.KP")) : GraphNode.pathRealizerClass)) {
            return config.path;
        }
        
        else if(type == (GraphNode.vector2RealizerClass == null ? (GraphNode.vector2RealizerClass=GraphNode.classForName("I.i.Kc")) : GraphNode.vector2RealizerClass)) {
            return config.vector2;
        }
        
        else if(type == (GraphNode.tooltipRealizerClass == null ? (GraphNode.tooltipRealizerClass=GraphNode.classForName("I.i.iS")) : GraphNode.tooltipRealizerClass)) {
            return config.tooltip;
        }
        
        else {
            // Reached for any type equal to none of the seventeen cached classes.
            return null;
        }
        
    }
    
    RealizerConfig getDefaultConfig() {
        return defaultConfig;
    }
    
    /**
     * Unlike getConfigValue, which returns null, this throws IllegalArgumentException for a name
     * not in configs, quoting the name in the message; applyConfig relies on it to reject unknown
     * names before touching the node.
     */
    RealizerConfig getConfig(String configName) {
        RealizerConfig config = (RealizerConfig)configs.get(configName);
        if(config == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configName + "\"");
        }
        return config;
    }
    
    public void applyConfig(GraphNode genericNode, String configName) {
        RealizerConfig config = getConfig(configName);
        // Compared by identity: applying the name a node already holds does nothing, so no layout
        // or view update runs; a config replaced by putConfig under the same name counts as
        // different.
        if(genericNode.config != config) {
            genericNode.config = config;
            refreshNode(genericNode);
        }
    }
    
    public Set /* String */ getConfigNames() {
        return configNames;
    }
    
    /**
     * Drops only the registry entry: nodes already holding that RealizerConfig keep it, and later
     * getConfig or applyConfig calls with the name throw IllegalArgumentException.
     */
    public void removeConfig(String name) {
        configs.remove(name);
    }
    
    /**
     * Requires genericNode.config to be set, since it is read without a null check. The edgeLabel
     * entry, when present, is given the node first, then layout and view are updated in that
     * order; a config without that entry skips only the first step.
     */
    static void refreshNode(GraphNode genericNode) {
        RealizerConfig config = genericNode.config;
        TE edgelab = config.edgeLabel;
        if(edgelab != null) {
            edgelab.update(genericNode);
        }
        genericNode.updateLayout();
        genericNode.updateView();
    }
    
    /**
     * Gives the node its own config built from sourceMap without adding it to configs, so
     * configName will not appear in getConfigNames and applyConfig cannot find it; the node is
     * refreshed unconditionally.
     */
    static void setNodeConfig(GraphNode genericNode, String configName, Map sourceMap) {
        genericNode.config = createConfig(configName, sourceMap);
        refreshNode(genericNode);
    }
    
    /**
     * Copies one value per class key from sourceMap into the matching field of a new
     * RealizerConfig; a class with no key leaves its field null, extra keys are ignored, and a
     * value of the wrong type fails with ClassCastException at its cast.
     */
    private static RealizerConfig createConfig(String name, Map sourceMap) {
        RealizerConfig myRealizers = new RealizerConfig(name);
        // Example: a map holding only an entry under this first class yields a config with arrow
        // set and the other sixteen fields null, so getConfigValue returns null for those sixteen
        // types.
        myRealizers.arrow = (A)sourceMap.get((GraphNode.arrowRealizerClass==null ? (GraphNode.arrowRealizerClass=GraphNode.classForName("I.i.A")) : GraphNode.arrowRealizerClass));
        myRealizers.label = (_a)sourceMap.get((GraphNode.labelRealizerClass==null ? (GraphNode.labelRealizerClass=GraphNode.classForName("I.i._a")) : GraphNode.labelRealizerClass));
        myRealizers.node = (Af)sourceMap.get((GraphNode.nodeRealizerClass==null ? (GraphNode.nodeRealizerClass=GraphNode.classForName("I.i.Af")) : GraphNode.nodeRealizerClass));
        myRealizers.group = (xp)sourceMap.get((GraphNode.groupRealizerClass==null ? (GraphNode.groupRealizerClass=GraphNode.classForName("I.i.xp")) : GraphNode.groupRealizerClass));
        myRealizers.shape = (TU)sourceMap.get((GraphNode.shapeRealizerClass==null ? (GraphNode.shapeRealizerClass=GraphNode.classForName("I.i.TU")) : GraphNode.shapeRealizerClass));
        myRealizers.color = (i6)sourceMap.get((GraphNode.colorRealizerClass==null ? (GraphNode.colorRealizerClass=GraphNode.classForName("I.i.i6")) : GraphNode.colorRealizerClass));
        myRealizers.port = (_Z)sourceMap.get((GraphNode.portRealizerClass==null ? (GraphNode.portRealizerClass=GraphNode.classForName("I.i._Z")) : GraphNode.portRealizerClass));
        myRealizers.edge = (CK)sourceMap.get((GraphNode.edgeRealizerClass==null ? (GraphNode.edgeRealizerClass=GraphNode.classForName("I.i.CK")) : GraphNode.edgeRealizerClass));
        myRealizers.bend = (xi)sourceMap.get((GraphNode.bendRealizerClass==null ? (GraphNode.bendRealizerClass=GraphNode.classForName("I.i.xi")) : GraphNode.bendRealizerClass));
        myRealizers.image = (Cr)sourceMap.get((GraphNode.imageRealizerClass==null ? (GraphNode.imageRealizerClass=GraphNode.classForName("I.i.Cr")) : GraphNode.imageRealizerClass));
        myRealizers.selection = (AO)sourceMap.get((GraphNode.selectionRealizerClass==null ? (GraphNode.selectionRealizerClass=GraphNode.classForName("I.i.AO")) : GraphNode.selectionRealizerClass));
        myRealizers.text = (I.i.I.D)sourceMap.get((GraphNode.textRealizerClass==null ? (GraphNode.textRealizerClass=GraphNode.classForName("I.i.I.D")) : GraphNode.textRealizerClass));
        myRealizers.line = (TA)sourceMap.get((GraphNode.lineRealizerClass==null ? (GraphNode.lineRealizerClass=GraphNode.classForName("I.i.TA")) : GraphNode.lineRealizerClass));
        myRealizers.edgeLabel = (TE)sourceMap.get((GraphNode.edgeLabelRealizerClass==null ? (GraphNode.edgeLabelRealizerClass=GraphNode.classForName("I.i.TE")) : GraphNode.edgeLabelRealizerClass));
        myRealizers.path = (KP)sourceMap.get((GraphNode.pathRealizerClass==null ? (GraphNode.pathRealizerClass=GraphNode.classForName("I.i.KP")) : GraphNode.pathRealizerClass));
        myRealizers.vector2 = (Kc)sourceMap.get((GraphNode.vector2RealizerClass==null ? (GraphNode.vector2RealizerClass=GraphNode.classForName("I.i.Kc")) : GraphNode.vector2RealizerClass));
        myRealizers.tooltip = (iS)sourceMap.get((GraphNode.tooltipRealizerClass==null ? (GraphNode.tooltipRealizerClass=GraphNode.classForName("I.i.iS")) : GraphNode.tooltipRealizerClass));
        
        return myRealizers;
    }
}
