/*
 * Tests ImageUtils. convolve falls back to copying the source when the op throws. paintToImage
 * paints a drawable into an image whose origin is its bounds' corner, with antialiasing on unless
 * the settings turn it off. Renderables bundle a paintable, its bounds and an image, and edge
 * values are read in the graph's edge order.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import I.geom.Point;
import graphlib.base.Edge;
import graphlib.base.Graph;
import java.awt.*;
import java.awt.color.ColorSpace;
import java.awt.image.*;
import java.util.Arrays;
import org.junit.Test;

public class ImageUtilsTest {
  /**
   * A 1x1 kernel of 0.5 halves each channel; 0x804020 becomes 0x402010.
   */
  ConvolveOp half = new ConvolveOp(new Kernel(1, 1, new float[] {0.5f}));

  @Test
  public void convolveFiltersOrCopiesTheSourceWhenTheOpFails() {
    BufferedImage src = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
    src.setRGB(0, 0, 0x804020);
    assertEquals(0x402010, ImageUtils.convolve(half, src, null).getRGB(0, 0) & 0xFFFFFF);
    // the op can't filter short gray images and throws ImagingOpException
    ColorModel cm = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), false, false,
        Transparency.OPAQUE, DataBuffer.TYPE_SHORT);
    src = new BufferedImage(cm, cm.createCompatibleWritableRaster(2, 1), false, null);
    src.setRGB(1, 0, -1);
    // With no destination, the fallback returns a new image holding the source's pixels, not the
    // source itself.
    BufferedImage copy = ImageUtils.convolve(half, src, null);
    assertNotSame(src, copy);
    assertEquals(-1, copy.getRGB(1, 0));
    // With a destination given, the fallback copies into it and returns that same object.
    BufferedImage dest = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
    assertSame(dest, ImageUtils.convolve(half, src, dest));
    assertEquals(-1, dest.getRGB(1, 0));
  }

  @Test
  public void paintToImagePaintsADrawableFromTheBoundsCorner() {
    GuideLine line = new GuideLine(GuideLine.VERTICAL, GuideLine.CENTER, new Point(50, 40), 0, 100, null, 1);
    // The bounds start at (45,-10), so image x 5 is world x 50 on the line and image x 1 is world
    // x 46, which stays blank.
    BufferedImage img = ImageUtils.paintToImage(ImageUtils.toPaintable(line), line.getBounds(), null);
    assertTrue(img.getRGB(5, 60) != 0);
    assertEquals(0, img.getRGB(1, 60));
  }

  /**
   * Records the antialiasing hint seen while painting and fills a square at its bounds' corner, so
   * a painted image has pixel (0,0) set.
   */
  static class Probe implements Paintable, Drawable {
    Object aa;
    public void paint(Graphics2D g) {
      aa = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
      g.fillRect(50, 30, 5, 5);
    }
    public Rectangle getBounds() {
      return new Rectangle(50, 30, 20, 20);
    }
  }

  /**
   * A null value means no RenderSettings at all, which tests the default.
   */
  static Object antialias(Object value) {
    Probe p = new Probe();
    RenderSettings s = value == null ? null
        : new RenderSettings(new RenderingHints(RenderingHints.KEY_ANTIALIASING, value));
    ImageUtils.paintToImage(p, p.getBounds(), s);
    return p.aa;
  }

  @Test
  public void paintToImageAntialiasesUnlessTheSettingsTurnItOff() {
    // With no settings antialiasing is turned on; an explicit OFF in the settings wins over that
    // default.
    assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, antialias(null));
    assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, antialias(RenderingHints.VALUE_ANTIALIAS_ON));
    assertEquals(RenderingHints.VALUE_ANTIALIAS_OFF, antialias(RenderingHints.VALUE_ANTIALIAS_OFF));
  }

  @Test
  public void renderablesWrapPaintableImageAndBounds() {
    Probe p = new Probe();
    assertSame(p, ImageUtils.toPaintable(p));
    // createRenderable only allocates a blank image, while createRenderableWithHints also paints
    // into it, as the pixel checks below show.
    Renderable blank = ImageUtils.createRenderable(p, p.getBounds());
    Renderable painted = ImageUtils.createRenderableWithHints(p, p.getBounds(), null);
    assertSame(p, painted.paintable);
    assertEquals(p.getBounds(), painted.bounds);
    assertEquals(0, blank.image.getRGB(0, 0));
    assertTrue(painted.image.getRGB(0, 0) != 0);
  }

  @Test
  public void edgeValuesGoToTheBufferInEdgeOrder() {
    Graph g = new Graph();
    EdgeMap map = new EdgeMap();
    for (int i = 0; i < 3; i++) {
      Edge e = g.createEdge(g.createNode(), g.createNode());
      map.set(e, "v" + i);
    }
    ValueBuffer appended = new ValueBuffer();
    ValueBuffer written = new ValueBuffer();
    // Both helpers read the values from the map through the graph's edges; appending and writing
    // give the same order, v0 to v2.
    ImageUtils.appendEdges(new DropTarget(g, map), appended);
    ImageUtils.writeEdges(new DropTarget(g, map), written);
    assertEquals(Arrays.asList(new Object[] {"v0", "v1", "v2"}), appended.values);
    assertEquals(appended.values, written.values);
  }
}
