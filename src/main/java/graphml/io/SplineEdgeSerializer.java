/*
 * A RealizerOutputSerializer with no fields or methods of its own.
 */
package graphml.io;

public class SplineEdgeSerializer implements RealizerOutputSerializer {
}
