/*
 * Holds a host and the current offset per tick; a timer calls actionPerformed, which shifts the
 * host's center by that offset and redraws. begin sets the host, moveBy replaces the offset,
 * prepare zeroes it, and end drops the host so that later ticks do nothing until begin is called
 * again.
 */
package app.graph.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;

/**
 * Scrolls a view while a timer drives it: each tick moves the host's center by the last offset
 * given to {@link #moveBy} (world units) and updates the view.
 */
public class AutoScroller implements ActionListener {

    private GraphHost host;
    private double dx, dy;

    public AutoScroller(GraphHost host, double x, double y) {
        begin(host, x, y);
    }

    /**
     * Starts scrolling the host; (x, y) is the world point the scroll starts from. Ticks only need
     * the offset, which {@link #moveBy} gives relative to that point.
     */
    public void begin(GraphHost host, double x, double y) {
        this.host = host;
    }

    /** Clears the offset, so the view stands still until the next {@link #moveBy}. */
    public void prepare() {
        dx = 0;
        dy = 0;
    }

    public void moveBy(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    /** Ends scrolling; ticks no longer move the view. */
    public void end() {
        host = null;
        prepare();
    }

    public void actionPerformed(ActionEvent e) {
        if (host == null)
            return;
        Point2D c = host.getCurrentPoint();
        // With dx = 3, a center at x 5000 reaches 5003 after one tick; SwingHost clamps the new
        // center, so at the edge of the canvas further ticks stop moving it.
        host.setCenter(c.getX() + dx, c.getY() + dy);
        host.updateView();
    }
}
