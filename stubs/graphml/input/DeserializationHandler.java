package graphml.input;

/*
 * Stand-in: a deserialization (value) handler, which a deserialization context keeps.
 */
public interface DeserializationHandler {
}
