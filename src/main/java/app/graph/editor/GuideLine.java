/*
 * Describes one horizontal or vertical guide through a frame point and draws it as a line with
 * small X marks. The line runs along its axis from startCoord to endCoord and is extended by
 * MARGIN at each end. paint and getBounds build matching geometry, so the bounds cover everything
 * drawn. The tag is only stored and returned by getTag.
 */
package app.graph.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

public class GuideLine implements Drawable {
    private final byte kind;
    private final byte mode;
    private final I.geom.Point frame;
    private Object tag;
    private double startCoord;
    private double endCoord;
    private double scale = 1.0f;

    public static final byte HORIZONTAL = 0;
    public static final byte VERTICAL = 1;
    /**
     * Shares the value 1 with VERTICAL; LEFT through BOTTOM are distinct bits, so they can be
     * combined in one mode value.
     */
    public static final byte CENTER = 1;
    public static final byte LEFT = 2;
    public static final byte RIGHT = 4;
    public static final byte TOP = 8;
    public static final byte BOTTOM = 16;

    private final static int MARGIN = 10;

    public GuideLine(byte kind, byte mode, I.geom.Point frame, Object tag,
                     double scale) {
        this.kind = kind;
        this.mode = mode;
        this.frame = frame;
        this.tag = tag;
        this.scale = scale;

        // Any kind other than VERTICAL is treated as horizontal. With frame (50, 100), VERTICAL
        // gives a span of -900 to 1100 on y, while HORIZONTAL gives -950 to 1050 on x.
        if (kind == VERTICAL) {
            startCoord = frame.y - 1000;
            endCoord = frame.y + 1000;
        } else {
            startCoord = frame.x - 1000;
            endCoord = frame.x + 1000;
        }
    }

    /**
     * Takes the span directly instead of deriving it from the frame; neither end is checked
     * against the other or against the frame.
     */
    public GuideLine(byte kind, byte mode, I.geom.Point frame, double
            startCoord, double endCoord, Object tag, double scale) {
        this.kind = kind;
        this.mode = mode;
        this.frame = frame;
        this.startCoord = startCoord;
        this.endCoord = endCoord;
        this.tag = tag;
        this.scale = scale;
    }

    public double getScale() {
        return scale;
    }

    public I.geom.Point getFrame() {
        return frame;
    }

    public byte getKind() {
        return kind;
    }

    public byte getMode() {
        return mode;
    }

    public double getStart() {
        return startCoord;
    }

    public double getEnd() {
        return endCoord;
    }

    public void setStart(double start) {
        startCoord = start;
    }

    public void setEnd(double end) {
        endCoord = end;
    }

    /**
     * The rectangle is 10 units across the line, wider than the 6-unit crosses that paint draws,
     * and reaches MARGIN beyond each end. Example: vertical, frame (50, 100), span -900 to 1100
     * gives x from 45 to 55 and y from -910 to 1110.
     */
    public Rectangle getBounds() {
        final I.geom.Point frame = getFrame();

        final Line2D line;
        if (kind == VERTICAL)
            line = new Line2D.Double(frame.x - 5.0, startCoord - MARGIN,
                    frame.x + 5.0, endCoord + MARGIN);
        else
            line = new Line2D.Double(startCoord - MARGIN, frame.y - 5.0,
                    endCoord + MARGIN, frame.y + 5.0);
        return line.getBounds();
    }

    public void paint(Graphics2D graphics) {
        final I.geom.Point frame = getFrame();
        final double frameX = frame.x;
        final double frameY = frame.y;

        final Line2D line;
        if (kind == VERTICAL) {
            line = new Line2D.Double(frameX, startCoord - MARGIN, frameX, endCoord
                    + MARGIN);
            drawCross(graphics, frameX, startCoord);
            drawCross(graphics, frameX, endCoord);
            graphics.draw(line);
            drawCross(graphics, frameX, frameY);
        } else {
            line = new Line2D.Double(startCoord - MARGIN, frameY,
                    endCoord + MARGIN, frameY);
            drawCross(graphics, startCoord, frameY);
            drawCross(graphics, endCoord, frameY);
            graphics.draw(line);
            drawCross(graphics, frameX, frameY);
        }
    }

    /**
     * Draws two diagonals crossing at (x, y), each reaching 3 units either way, so the mark fits
     * in a 6 by 6 square.
     */
    final static void drawCross(Graphics2D graphics, double x, double y) {
        final Line2D line1 = new Line2D.Double(x - 3.0, y - 3.0, x + 3.0, y + 3.0);
        graphics.draw(line1);
        final Line2D line2 = new Line2D.Double(x - 3.0, y + 3.0, x + 3.0, y - 3.0);
        graphics.draw(line2);
    }

    public Object getTag() {
        return tag;
    }
}
