/*
 * Declares a RealizerOutputSerializer that adds no members of its own.
 */
package graphml.io;

public class TableNodeSerializer implements RealizerOutputSerializer {
}
