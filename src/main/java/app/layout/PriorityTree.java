/*
 * Keeps key-value pairs in an unbalanced binary search tree of HeapNode objects ordered by double
 * key, with equal keys placed in the right subtree. remove finds a pair by exact key and a
 * ValueMatcher test on its value, then unlinks that node. toCollection yields all values in
 * ascending key order, with equal keys in insertion order.
 */
package app.layout;

class PriorityTree
{
  private HeapNode root;
  /**
   * Number of stored nodes; add and remove keep it in step with the tree, and a zero count is what
   * marks the tree as empty.
   */
  private int count;
  private ValueMatcher matcher;
  private final SweepLine outer;

  public PriorityTree(SweepLine outer, ValueMatcher matcher)
  {
    this.outer = outer;
    this.matcher = matcher;
    this.root = null;
    this.count = 0;
  }

  public boolean add(double key, Object value)
  {
    if (this.count == 0)
    {
      this.root = new HeapNode(this.outer, key, value);
      if (this.root != null)
        this.count += 1;
      return this.root != null;
    }

    HeapNode node = this.root;
    HeapNode parent = this.root;
    while (node != null)
    {
      parent = node;
      // Keys equal to a node's key go right, so later duplicates land after earlier ones in key
      // order.
      node = key < HeapNode.getKey(node) ? HeapNode.getLeft(node) : HeapNode.getRight(node);
    }

    node = new HeapNode(this.outer, key, value);

    if (node != null)
    {
      if (key < HeapNode.getKey(parent))
      {
        HeapNode.setLeft(parent, node);
      }
      else {
        HeapNode.setRight(parent, node);
      }

      this.count += 1;

      return true;
    }

    this.count += 1;

    return false;
  }

  /**
   * Both slots are null when no node below start has the key; when start itself matches, both hold
   * start.
   */
  private HeapNode[] findBounds(HeapNode start, double key)
  {
    HeapNode[] bounds = new HeapNode[2];
    HeapNode prev = start;
    HeapNode cur = start;
    boolean found = false;

    // bounds[0] ends up as the parent of the matching node, bounds[1] as the node itself
    while ((cur != null) && (!found)) {
      if (key == HeapNode.getKey(cur)) {
        found = true;
      } else {
        prev = cur;
        cur = key < HeapNode.getKey(cur) ? HeapNode.getLeft(cur) : HeapNode.getRight(cur);
      }
    }

    if (!found) {
      bounds[0] = (bounds[1] = null);

      return bounds;
    }

    bounds[0] = prev;
    bounds[1] = cur;
    return bounds;
  }

  public Object remove(double key, Object data)
  {
    if (this.count == 0)
      return null;
    HeapNode parent = this.root;
    HeapNode node = this.root;

    boolean found = false;
    while ((node != null) && (!found))
    {
      HeapNode[] range = findBounds(node, key);
      if ((range[0] == null) && (range[1] == null)) {
        break;
      }

      // Equal slots mean the match is the node the search began at, so the parent from the
      // previous round stays valid.
      if (range[0] != range[1]) {
        parent = range[0];
      }

      node = range[1];
      if (this.matcher.matches(data, HeapNode.getValue(node))) {
        found = true;
      } else {
        // Other nodes with the same key can only sit in the right subtree, so the search continues
        // there with the current node as parent.
        parent = node;
        node = HeapNode.getRight(node);
      }
    }
    if (found)
    {
      HeapNode removed = node;
      // replace the removed node by a child or by its in-order successor
      if ((HeapNode.getRight(removed) == null) || (HeapNode.getLeft(HeapNode.getRight(removed)) == null))
      {
        if (HeapNode.getRight(removed) == null) {
          node = HeapNode.getLeft(node);
        } else {
          node = HeapNode.getRight(node);
          HeapNode.setLeft(node, HeapNode.getLeft(removed));
        }
      } else {
        HeapNode r = HeapNode.getRight(node);
        // Walks to the leftmost node of the right subtree, the in-order successor, keeping r as
        // its parent so the successor's right child can take its place.
        while (HeapNode.getLeft(HeapNode.getLeft(r)) != null)
          r = HeapNode.getLeft(r);
        node = HeapNode.getLeft(r);
        HeapNode.setLeft(r, HeapNode.getRight(node));
        HeapNode.setLeft(node, HeapNode.getLeft(removed));
        HeapNode.setRight(node, HeapNode.getRight(removed));
      }
      // Parent still equals the removed node only when the match was the root.
      if (parent == removed) {
        this.root = node;

        this.count -= 1;

        return HeapNode.getValue(removed);
      }
      // The removed key decides which child link of the parent held it; an equal key means the
      // right link, matching how add placed it.
      if (HeapNode.getKey(removed) < HeapNode.getKey(parent)) {
        HeapNode.setLeft(parent, node);
      }
      else {
        HeapNode.setRight(parent, node);
      }

      this.count -= 1;

      return HeapNode.getValue(removed);
    }

    return null;
  }

  public I.T.x toCollection()
  {
    I.T.x collection = new I.T.x();
    I.E.IP stack = new I.E.IP(this.count);
    HeapNode n = this.root;
    // iterative in-order traversal
    while (true)
    {
      if (n != null) {
        stack.I(n);
        n = HeapNode.getLeft(n);
        continue;
      }
      if (stack.I_6())
        return collection;
      n = (HeapNode)stack.I();
      collection.add(HeapNode.getValue(n));

      n = HeapNode.getRight(n);
    }
  }

  private I.T.x collect(HeapNode n, I.T.x collection)
  {
    if (n != null) {
      collect(HeapNode.getLeft(n), collection);

      collection.add(HeapNode.getValue(n));
      collect(HeapNode.getRight(n), collection);
    }

    return collection;
  }
}
