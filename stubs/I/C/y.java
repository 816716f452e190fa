// Stand-in for the library's node layout: a node's box (location and size).
package I.C;

public class y
{
  private double left;
  private double top;
  private double width;
  private double height;

  public y(double left, double top, double width, double height)
  {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  public double w() { return width; }

  public double x() { return height; }

  public double I_10() { return left; }

  public double e() { return top; }

  /** Sets the size. */
  public void e(double width, double height)
  {
    this.width = width;
    this.height = height;
  }

  /** Sets the location of the upper left corner. */
  public void w(double left, double top)
  {
    this.left = left;
    this.top = top;
  }
}
