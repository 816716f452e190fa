/*
 * An empty public interface with no methods to provide.
 */
package graphml.io;

public interface GroupDataHandler {
}
