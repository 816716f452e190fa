/*
 * A RealizerOutputSerializer implementation without fields or methods.
 */
package graphml.io;

public class ImageNodeSerializer implements RealizerOutputSerializer {
}
