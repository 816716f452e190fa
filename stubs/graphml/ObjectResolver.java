package graphml;

/*
 * Stand-in: the type under which a GraphML context looks up its object resolver.
 */
public interface ObjectResolver {
}
