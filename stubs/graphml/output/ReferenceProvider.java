package graphml.output;

/*
 * Stand-in: the type under which a write looks up its reference provider, which a serialization context keeps.
 */
public interface ReferenceProvider {
}
