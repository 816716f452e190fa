/*
 * A RealizerOutputSerializer implementation that declares no members.
 */
package graphml.io;

public class GenericNodeSerializer implements RealizerOutputSerializer {
}
