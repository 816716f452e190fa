/*
 * Implements RealizerOutputSerializer without adding fields or methods.
 */
package graphml.io;

public class QuadCurveEdgeSerializer implements RealizerOutputSerializer {
}
