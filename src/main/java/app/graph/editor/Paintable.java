/*
 * Single-method painting interface; DrawablePaintable implements it for a Drawable.
 */
package app.graph.editor;

import java.awt.Graphics2D;

/**
 * Something that paints itself.
 */
public interface Paintable {
  public void paint(Graphics2D graphics);
}
