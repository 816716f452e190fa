/*
 * Tests the bounds and painting of GuideLine. The bounds run 5 px to each side of the line and 10
 * px past its ends, and a line with no given range reaches far out along its axis. The paint test
 * checks single pixels on the line, past its ends and around its crosses.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import I.geom.Point;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class GuideLineTest {
  @Test
  public void boundsReachAcrossTheLineAndBeyondItsEnds() {
    Point p = new Point(50, 40);
    // For a vertical line through x 50 that runs from y 0 to 100: x 45 to 55 across, and y -10 to
    // 110 along, which is 10 px past each end.
    assertEquals(new Rectangle(45, -10, 10, 120),
        new GuideLine(GuideLine.VERTICAL, GuideLine.CENTER, p, 0, 100, null, 1).getBounds());
    // Without a range the horizontal line at y 40 spans x -960 to 1060, which is 1010 on each side
    // of x 50, and y 35 to 45 across.
    assertEquals(new Rectangle(-960, 35, 2020, 10),
        new GuideLine(GuideLine.HORIZONTAL, GuideLine.TOP, p, null, 1).getBounds());
  }

  @Test
  public void paintDrawsTheLineAndTheCrosses() {
    BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    // The vertical line runs from y 20 to 100; y 10 is drawn because painting goes past the ends,
    // while y 5 is beyond that.
    new GuideLine(GuideLine.VERTICAL, GuideLine.CENTER, new Point(50, 60), 20, 100, null, 1).paint(g);
    new GuideLine(GuideLine.HORIZONTAL, GuideLine.LEFT, new Point(150, 150), 120, 180, null, 1).paint(g);
    g.dispose();
    assertTrue(img.getRGB(50, 10) != 0);
    assertEquals(0, img.getRGB(50, 5));
    // (52,62) lies near the marked point (50,60) and is drawn, while (52,40) lies off the line and
    // is not; this is the cross the test name refers to.
    assertTrue(img.getRGB(52, 62) != 0);
    assertEquals(0, img.getRGB(52, 40));
    // (182,152) is just past the horizontal line's end at x 180, which shows that end is also
    // drawn.
    assertTrue(img.getRGB(182, 152) != 0);
  }
}
