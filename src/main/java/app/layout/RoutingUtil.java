/*
 * A non-instantiable holder for one static comparison of doubles.
 */
package app.layout;

final class RoutingUtil
{
  private RoutingUtil() {}

  /** Orders two numbers as the library's comparison helper does. */
  static int compare(double a, double b)
  {
    return I.E.Ik.I(a, b);
  }
}
