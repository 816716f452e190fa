/*
 * A BendHandler implementation that adds no members of its own.
 */
package app.graph.editor;

public class DefaultBendHandler implements BendHandler {
}
