/*
 * Stores two immutable doubles, read through static accessors that take the instance rather than
 * through instance getters.
 */
package app.layout;

/**
 * The primary and secondary values an edge is ordered by.
 */
class EdgeData
{
  private final double primary;
  private final double secondary;

  EdgeData(double primary, double secondary)
  {
    this.primary = primary;
    this.secondary = secondary;
  }

  static double getPrimary(EdgeData d) { return d.primary; }

  static double getSecondary(EdgeData d) { return d.secondary; }
}
