package graphml.output;

/*
 * Stand-in: the type under which a write looks up its hierarchy provider, which a serialization context keeps.
 */
public interface HierarchyProvider {
}
