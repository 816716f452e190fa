/*
 * An empty public interface; implementers need provide no methods.
 */
package graphml.io;

public interface GraphDataHandler {
}
