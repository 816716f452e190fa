/*
 * Adapter that exposes a Drawable as a Paintable: paint forwards to the Drawable, and its bounds
 * are not passed on.
 */
package app.graph.editor;

import java.awt.Graphics2D;

/**
 * A Paintable that paints its Drawable.
 */
class DrawablePaintable implements Paintable {
  private final Drawable drawable;

  DrawablePaintable(Drawable drawable) {
    this.drawable = drawable;
  }

  public void paint(Graphics2D graphics) {
    drawable.paint(graphics);
  }
}
