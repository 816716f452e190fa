/*
 * A RealizerOutputSerializer implementation declaring no fields or methods.
 */
package graphml.io;

public class ProxyNodeSerializer implements RealizerOutputSerializer {
}
