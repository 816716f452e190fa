package graphml.output;

/*
 * Stand-in: an output handler, which a serialization context keeps.
 */
public interface OutputHandler {
}
