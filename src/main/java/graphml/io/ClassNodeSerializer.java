/*
 * Implements RealizerOutputSerializer without declaring any members.
 */
package graphml.io;

public class ClassNodeSerializer implements RealizerOutputSerializer {
}
