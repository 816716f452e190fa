/*
 * Immutable triple that ties a Paintable to the image painted from it and the bounds that image
 * covers; the image object itself can still be drawn on.
 */
package app.graph.editor;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * A paintable together with its image and the bounds the image covers.
 */
class Renderable {
  final Paintable paintable;
  final BufferedImage image;
  final Rectangle bounds;

  Renderable(Paintable paintable, BufferedImage image, Rectangle bounds) {
    this.paintable = paintable;
    this.image = image;
    this.bounds = bounds;
  }
}
