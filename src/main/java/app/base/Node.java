/*
 * Base node type with no state; its protected constructor lets Graph and subclasses such as
 * EditorNode create nodes.
 */
package app.base;

/**
 * A node of a {@link Graph}.
 */
public class Node {
  protected Node(Graph graph) {
  }
}
