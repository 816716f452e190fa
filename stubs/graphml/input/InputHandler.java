package graphml.input;

/*
 * Stand-in: an input handler, which a deserialization context keeps.
 */
public interface InputHandler {
}
