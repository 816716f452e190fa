package app.graph.editor;

import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ConvolveOp;
import java.awt.image.ImagingOpException;

/**
 * Utility class that provides several helper methods dealing with images.
 */
final class ImageUtils {

  private ImageUtils() {
  }

  /**
   * One shared instance, used by every caller of this class.
   */
  static final graphlib.util.RenderingOperation renderingOp = new DefaultRenderingOperation();

  /**
   * Scale factor applied to the size of created images.
   */
  static final double scale = 1.0;
  

  /**
   * Convolves the source image and return the resulting image.
   * If the ConvolveOp can't filter the images (i.e. throws 
   * ImagingOpException) the source image is copied instead.
   */
  static BufferedImage convolve(ConvolveOp op, BufferedImage source, BufferedImage dest) {
    try {
      // Returns dest, or a new image when dest is null. If filtering fails, the unfiltered source
      // is copied instead.
      return op.filter(source, dest);
    } catch (ImagingOpException ex) {
      return copyImage(source, dest);
    }
  }

  /**
   * copies source to destination. If destination is null then a new BufferedImage
   * instance will be created, filled and returned.
   */
  private static BufferedImage copyImage(
      BufferedImage source,
      BufferedImage dest) {
    final BufferedImage result;
    if (dest == null) {
      final ColorModel cm = source.getColorModel();
      // The new image uses the source's color model and size, so the copy needs no pixel layout
      // conversion.
      result = new BufferedImage(cm,
          cm.createCompatibleWritableRaster(source.getWidth(), source.getHeight()), cm.isAlphaPremultiplied(), null);
    } else {
      result = dest;
    }

    final Graphics2D g2d = result.createGraphics();
    try {
      // Drawn at the origin. A smaller dest clips the copy, and a larger one keeps its old pixels
      // outside the source area.
      g2d.drawImage(source, 0, 0, null);
    } finally {
      // Releasing the graphics in finally frees it even when drawing throws.
      g2d.dispose();
    }
    return result;
  }

  /**
   * Appends the mapped value of each edge of the target's graph
   * to <code>buffer</code>.
   */
  private static void appendEdgeValues(DropTarget target, ValueBuffer buffer) {
    // stops after the first edge when the global abort flag is set
    final boolean abort = DropTarget.abortFlag;
    final EdgeMap edgeMapper = target.getEdgeMapper();
    graphlib.base.EdgeCursor ec = target.getGraph().edges();
    // The abort flag is read once before the loop, so setting it mid-loop has no effect. An empty
    // graph leaves the buffer untouched.
    while (ec.isValid()) {
      graphlib.base.Edge e = ec.current();
      buffer.append(edgeMapper.get(e));
      ec.next();
      if (abort) {
        break;
      }
    }
  }

  /**
   * Writes the mapped value of each edge of the target's graph
   * to <code>buffer</code>.
   */
  private static void writeEdgeValues
      (DropTarget target,
        ValueBuffer buffer) {
    // stops after the first edge when the global abort flag is set
    final boolean abort = DropTarget.abortFlag;
    final EdgeMap edgeMapper = target.getEdgeMapper();
    graphlib.base.EdgeCursor ec = target.getGraph().edges();
    // The same single read of the abort flag applies here. An empty graph writes nothing.
    while (ec.isValid()) {
      graphlib.base.Edge e = ec.current();
      buffer.write(edgeMapper.get(e));
      ec.next();
      if (abort) {
        break;
      }
    }
  }

  /**
   * Scales the rectangle's size and creates a translucent, screen compatible
   * image of that size.
   * See usage in {@link #createRenderable(Paintable,Rectangle)}
   * and {@link #paintToImage(Paintable,Rectangle,RenderSettings)}.
   */
  static BufferedImage createScreenImage(final Rectangle rect) {
    // This changes the caller's rectangle in place. The compound assignment truncates to int, so
    // with scale 1.0 a width of 120 stays 120.
    rect.width *= scale;
    rect.height *= scale;
    // A zero or negative size makes image creation throw IllegalArgumentException, and a headless
    // environment throws HeadlessException.
    return GraphicsEnvironment
        .getLocalGraphicsEnvironment()
        .getDefaultScreenDevice()
        .getDefaultConfiguration()
        .createCompatibleImage(rect.width, rect.height, Transparency.TRANSLUCENT);
  }

  /**
   * Paints the specified paintable onto                
   * a new image.
   */
  static BufferedImage paintToImage(Paintable paintable, Rectangle bounds, RenderSettings renderingHint) {
    final BufferedImage img =
        createScreenImage(bounds);
    final Graphics2D g = img.createGraphics();
    try {
      // With no settings, antialiasing is turned on for both text and shapes.
      if (renderingHint == null) {
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      } else {
        if (renderingHint.isAntialiasing()) {
          g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
          g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        // This replaces all hints, so the two set just above survive only if the map keeps them.
        // The abort branch sets them again afterwards.
        g.setRenderingHints(renderingHint.getRenderingHints());
        if (DropTarget.abortFlag) {
          g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
          g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
      }
      // Scaling comes before translating, so the shift is in unscaled units. Bounds at (50,30) end
      // up drawn at image (0,0).
      g.scale(scale, scale);
      g.translate(-bounds.x, -bounds.y);
      paintable.paint(g);
    } finally {
      g.dispose();
    }

    return img;
  }

  /**
   * Creates an empty image for the specified paintable
   * and returns it wrapped together with the paintable and bounds.
   */
  static Renderable createRenderable(Paintable paintable, Rectangle bounds) {
    // The image is left blank, since nothing is painted here.
    BufferedImage img = createScreenImage(bounds);
    return new Renderable(paintable, img, bounds);
  }

  /**
   * Paints the specified paintable onto a new image and returns it
   * wrapped together with the paintable and bounds.
   */
  static Renderable createRenderableWithHints(Paintable paintable,
                                                           Rectangle bounds, RenderSettings renderingHint) {
    return new Renderable(paintable,
        paintToImage(paintable, bounds, renderingHint), bounds);
  }

  /**
   * Converts the specified drawable to a Paintable.
   * @param p the drawable to be converted.
   * @return a Paintable instance. Can be the same as <code>p</code>, if
   * <code>p</code> is a Paintable.
   */
  static Paintable toPaintable(Drawable p) {
    // A Drawable that is already a Paintable is returned unwrapped.
    return p instanceof Paintable ? (Paintable) p : new DrawablePaintable(p);
  }

  /**
   * Appends the mapped edge values of the target's graph to <code>buffer</code>.
   */
  static void appendEdges
      (DropTarget target,
        ValueBuffer buffer) {
    appendEdgeValues(target, buffer);
  }

  /**
   * Writes the mapped edge values of the target's graph to <code>buffer</code>.
   */
  static void writeEdges
      (DropTarget target,
        ValueBuffer buffer) {
    writeEdgeValues(target,buffer);
  }
}
