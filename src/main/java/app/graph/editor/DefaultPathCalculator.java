/*
 * A PathCalculator implementation that adds no members of its own.
 */
package app.graph.editor;

public class DefaultPathCalculator implements PathCalculator {
}
