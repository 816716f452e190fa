package graphml.output;

/*
 * Stand-in: a serialization (value) handler, which a serialization context keeps.
 */
public interface SerializationHandler {
}
