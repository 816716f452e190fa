/*
 * Implements RealizerOutputSerializer and declares no fields or methods.
 */
package graphml.io;

public class ArcEdgeSerializer implements RealizerOutputSerializer {
}
