/*
 * Checks that ChainedIterator, with its flag false, yields every element of the second iterator
 * before the first. Once both are used up, next throws NoSuchElementException, and remove is never
 * supported.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ChainedIteratorTest {
  static Iterator it(String a, String b) {
    return Arrays.asList(new Object[] {a, b}).iterator();
  }

  @Test
  public void givesBothIteratorsInTheChosenOrderThenEnds() {
    // With the flag false the second argument comes first, which is why the joined result below
    // reads "cdab" and not "abcd".
    Iterator i = new ChainedIterator(it("a", "b"), it("c", "d"), false);
    String s = "";
    while (i.hasNext())
      s += i.next();
    assertEquals("cdab", s);
    try {
      i.next();
      fail();
    } catch (NoSuchElementException expected) {
    }
    try {
      i.remove();
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }
}
