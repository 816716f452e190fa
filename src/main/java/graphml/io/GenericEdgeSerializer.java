/*
 * Implements RealizerOutputSerializer with no fields or methods of its own.
 */
package graphml.io;

public class GenericEdgeSerializer implements RealizerOutputSerializer {
}
