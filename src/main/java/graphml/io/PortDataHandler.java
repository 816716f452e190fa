/*
 * An empty public interface that requires no methods.
 */
package graphml.io;

public interface PortDataHandler {
}
