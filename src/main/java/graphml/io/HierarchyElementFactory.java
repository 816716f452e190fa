package graphml.io;

/**
 * The element factory for an editor graph with a hierarchy; the nodes read are top-level editor nodes.
 */
public class HierarchyElementFactory extends EditorElementFactory {
}
