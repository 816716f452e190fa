/*
 * Implements RealizerOutputSerializer and declares no members of its own.
 */
package graphml.io;

public class PolyLineEdgeSerializer implements RealizerOutputSerializer {
}
