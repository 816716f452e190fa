/*
 * A RealizerOutputSerializer implementation with no fields or methods.
 */
package graphml.io;

public class BezierEdgeSerializer implements RealizerOutputSerializer {
}
