/*
 * An empty public interface with no methods to implement.
 */
package graphml.io;

public interface ElementWriter {
}
