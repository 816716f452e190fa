/*
 * Reduces a segment's two endpoints to an ordered pair of coordinates on one axis and drops the
 * other axis.
 */
package app.layout;

/**
 * An axis-parallel segment; min and max are its extent along y when vertical, else along x.
 */
class Segment
{
  private final double min;
  private final double max;

  Segment(double x1, double y1, double x2, double y2, boolean vertical)
  {
    double a = vertical ? y1 : x1;
    double b = vertical ? y2 : x2;
    // Endpoints may come in either order: x1=5, x2=2 gives min 2, max 5.
    this.min = Math.min(a, b);
    this.max = Math.max(a, b);
  }

  double getMin() { return this.min; }

  double getMax() { return this.max; }
}
