/*
 * Tests PriorityTree, which holds values under double keys. toCollection lists them by ascending
 * key, with equal keys in insertion order. remove takes a key and a value, returns the first
 * stored value under that key that the matcher accepts, and returns null when there is none. The
 * cases cover removing a leaf, the root and a node with two children.
 */
package app.layout;

import static org.junit.Assert.*;

import org.junit.Test;

public class PriorityTreeTest
{
  /** Tokens such as "5a": the number is the key, the token the value. */
  static PriorityTree tree(String tokens)
  {
    // The matcher compares with equals, so a removal finds a token by its text.
    PriorityTree t = new PriorityTree(new SweepLine(), new ValueMatcher() {
      public boolean matches(Object data, Object value) { return data.equals(value); }
    });
    // The key is the token without its last letter, so "5a" is stored under 5 with the value "5a";
    // each add returns true.
    String[] v = tokens.split(" ");
    for (int i = 0; i < v.length; i++)
      assertTrue(t.add(Double.parseDouble(v[i].substring(0, v[i].length() - 1)), v[i]));
    return t;
  }

  @Test
  public void toCollectionAscendingEqualKeysInOrder()
  {
    // The three 5s come out in the order they were added: a, c, then f.
    assertEquals("[1e, 3b, 5a, 5c, 5f, 8d]", tree("5a 3b 5c 8d 1e 5f").toCollection().toString());
  }

  @Test
  public void removeFirstMatchOfKeyOrNull()
  {
    PriorityTree t = tree("5a 3b 5c 8d 1e 5f");
    // A key with no matching value, or a matching value under a different key, both give null and
    // remove nothing.
    assertNull(t.remove(5, "5z"));
    assertNull(t.remove(7, "5a"));
    // a leaf among later equal keys
    assertEquals("5f", t.remove(5, "5f"));
    // the root, whose right child has no left child
    assertEquals("5a", t.remove(5, "5a"));
    // The remaining values stay in key order after the root is gone.
    assertEquals("[1e, 3b, 5c, 8d]", t.toCollection().toString());
    assertEquals("5c", t.remove(5, "5c"));
    assertEquals("[1e, 3b, 8d]", t.toCollection().toString());
  }

  @Test
  public void removeNodeWithTwoChildren()
  {
    // 10a is the root, with 5b on the left and 15c on the right; 15c holds 12d and 20f, and 12d
    // holds 11e.
    PriorityTree t = tree("10a 5b 15c 12d 11e 20f");
    assertEquals("10a", t.remove(10, "10a"));
    // After the root with two children is removed, the in-order listing is still sorted and keeps
    // all the others.
    assertEquals("[5b, 11e, 12d, 15c, 20f]", t.toCollection().toString());
    assertEquals("15c", t.remove(15, "15c"));
    assertEquals("12d", t.remove(12, "12d"));
    assertEquals("[5b, 11e, 20f]", t.toCollection().toString());
  }
}
