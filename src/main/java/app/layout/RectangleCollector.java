/*
 * Turns each rectangle reported through handleRectangle into a Rectangle2D.Double and appends it
 * to the list given at construction, which the caller keeps and reads.
 */
package app.layout;

import java.awt.geom.Rectangle2D;
import java.util.List;

class RectangleCollector
extends RectangleHandler
{
  private final List rectangles;
  private final RectangleProvider outer;

  RectangleCollector(RectangleProvider outer, List list)
  {
    super(outer);
    this.outer = outer;
    this.rectangles = list;
  }

  protected void handleRectangle(double x, double y, double width, double height) {
    this.rectangles.add(new Rectangle2D.Double(x, y, width, height));
  }
}
