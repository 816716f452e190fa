package app.layout;

final class RoutingUtil
{
  private RoutingUtil() {}

  /** -1, 0 or 1 as a is below, equal to or above b. */
  static int compare(double a, double b)
  {
    return a < b ? -1 : a > b ? 1 : 0;
  }
}
