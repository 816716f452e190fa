// Stand-in for the library's comparison helper: orders two numbers.
package I.E;

public final class Ik
{
  private Ik() {}

  /** Negative, zero or positive as a is below, equal to or above b. */
  public static int I(double a, double b) { return a < b ? -1 : a > b ? 1 : 0; }
}
