/*
 * Checks that the shared Scalar constants ONE and ZERO ignore setValue, adjust and setAmount, and
 * keep returning 1 and 0.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScalarTest {
  @Test
  public void sharedValuesIgnoreSetters() {
    Scalar.ONE.setValue(5);
    Scalar.ONE.adjust(2);
    Scalar.ZERO.setAmount(3);
    assertEquals(1, Scalar.ONE.getValue(), 0);
    assertEquals(0, Scalar.ZERO.getAmount(), 0);
  }
}
