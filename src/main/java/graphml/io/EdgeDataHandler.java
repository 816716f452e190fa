/*
 * An empty public interface declaring no methods for implementers.
 */
package graphml.io;

public interface EdgeDataHandler {
}
