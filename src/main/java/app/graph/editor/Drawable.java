/*
 * Adds the painted bounds to painting; DrawablePaintable adapts a Drawable to Paintable.
 */
package app.graph.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself and knows the bounds it paints in.
 */
public interface Drawable {
  public void paint(Graphics2D graphics);

  public Rectangle getBounds();
}
