// Stand-in for the outside geometry point: an immutable pair of coordinates.
package I.geom;

public class Point {
  public final double x;
  public final double y;

  public Point(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
