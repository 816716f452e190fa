/*
 * An empty public interface declaring no methods.
 */
package graphml.io;

public interface LabelDataHandler {
}
