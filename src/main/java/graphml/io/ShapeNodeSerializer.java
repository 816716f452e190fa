/*
 * Implements RealizerOutputSerializer with no members of its own.
 */
package graphml.io;

public class ShapeNodeSerializer implements RealizerOutputSerializer {
}
