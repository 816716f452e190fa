/*
 * A node of the unbalanced binary search tree built by PriorityTree, holding a double key, a value
 * and two child links; the static setters store the child and return it, so a caller can use the
 * new link in an expression.
 */
package app.layout;

class HeapNode
{
  private HeapNode left;
  private HeapNode right;
  private double key;
  private Object value;
  private final SweepLine outer;

  public HeapNode(SweepLine outer, double key, Object value)
  {
    this.outer = outer;
    this.left = null;
    this.right = null;
    this.key = key;
    this.value = value;
  }

  static double getKey(HeapNode n) {
    return n.key;
  }
  static HeapNode getLeft(HeapNode n1) { return n1.left; } 
  static HeapNode getRight(HeapNode n1) { return n1.right; } 
  static HeapNode setLeft(HeapNode node, HeapNode n1) { node.left = n1; return n1; } 
  static HeapNode setRight(HeapNode node, HeapNode n1) { node.right = n1; return n1; } 
  static Object getValue(HeapNode n) { return n.value; }
}
