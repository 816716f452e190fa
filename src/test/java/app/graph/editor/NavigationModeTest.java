/*
 * Tests NavigationMode, which pans the view by dragging with the left button and, on a right
 * press, either shows a popup or scrolls on its own until release. Activating saves the host's
 * scroll bar policies and cursor and sets its own, and deactivating puts the saved ones back. Host
 * is a fake view whose center moves when setCenter is called, and send delivers mouse events on
 * the Swing event thread.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class NavigationModeTest {

    /** A 200x200 px view centered on (cx, cy) at zoom 2. */
    static class Host implements GraphHost {
        /**
         * The starting policies differ from NEVER, so the tests can tell a restored policy from
         * one that activation set.
         */
        int v = ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, h = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        Cursor cursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
        /**
         * The center is written on the event thread or by a timer and read by the test thread,
         * hence volatile.
         */
        volatile double cx, cy;
        public GraphModel getGraph() { return null; }
        public void setGraph(GraphEvent event) { }
        public EditHandler getHandler() { return null; }
        public int getVerticalScrollBarPolicy() { return v; }
        public int getHorizontalScrollBarPolicy() { return h; }
        public void setScrollBarPolicy(int v, int h) { this.v = v; this.h = h; }
        public Cursor getCursor() { return cursor; }
        public void setCursor(Cursor c) { cursor = c; }
        public void updateView() { }
        public Point2D getCurrentPoint() { return new Point2D.Double(cx, cy); }
        public void setCenter(double x, double y) { cx = x; cy = y; }
        public double getZoom() { return 2; }
        /**
         * Pixel 100 is the view's center, and 2 px make one world unit at zoom 2.
         */
        public double toWorldX(int x) { return cx + (x - 100) / 2.0; }
        public double toWorldY(int y) { return cy + (y - 100) / 2.0; }
    }

    Host host = new Host();
    NavigationMode mode = new NavigationMode(host);
    JPanel view = new JPanel();

    /**
     * Pressed and dragged events carry the button's down mask, but a release carries none, as a
     * real release would.
     */
    void send(int id, int x, int y, int button) throws Exception {
        int mask = id == MouseEvent.MOUSE_RELEASED ? 0
                : button == 1 ? MouseEvent.BUTTON1_DOWN_MASK : MouseEvent.BUTTON3_DOWN_MASK;
        final MouseEvent e = new MouseEvent(view, id, 0L, mask, x, y, 1, false, button);
        // invokeAndWait runs the handler on the event thread and returns only when it is done, so
        // the asserts that follow see its effect.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                if (e.getID() == MouseEvent.MOUSE_PRESSED) mode.mousePressed(e);
                else if (e.getID() == MouseEvent.MOUSE_RELEASED) mode.mouseReleased(e);
                else mode.mouseDragged(e);
            }
        });
    }

    @Test
    public void leftDragMovesCenterSoContentFollowsMouse() throws Exception {
        host.cx = 10;
        mode.activate(true);
        send(MouseEvent.MOUSE_PRESSED, 50, 50, 1);
        assertEquals(mode.getDragCursor(), host.cursor);
        // The mouse moves 100 px right and 20 px down, which is 50 and 10 world units at zoom 2.
        send(MouseEvent.MOUSE_DRAGGED, 150, 70, 1);
        send(MouseEvent.MOUSE_RELEASED, 150, 70, 1);
        // The center moves against the mouse, 10 - 50 = -40 and 0 - 10 = -10, so the content
        // follows the pointer.
        assertEquals(-40, host.cx, 1e-9);
        assertEquals(-10, host.cy, 1e-9);
        assertEquals(mode.getDefaultCursor(), host.cursor);
    }

    @Test
    public void activationSavesAndDeactivationRestoresHost() {
        Cursor saved = host.cursor;
        // While active, both scroll bars are hidden and the mode's default cursor is shown.
        mode.activate(true);
        assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, host.v);
        assertEquals(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER, host.h);
        assertEquals(mode.getDefaultCursor(), host.cursor);
        mode.activate(false);
        assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, host.v);
        assertEquals(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED, host.h);
        assertSame(saved, host.cursor);
        // With scroll bar hiding turned off, activation leaves the host's policies alone.
        mode.setHideScrollBars(false);
        mode.activate(true);
        assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, host.v);
    }

    @Test
    public void rightPressScrollsUntilReleaseWithoutPopup() throws Exception {
        mode.activate(true);
        // A right press with no popup starts scrolling toward where the mouse is dragged, here 10
        // px right of the press.
        send(MouseEvent.MOUSE_PRESSED, 100, 100, 3);
        send(MouseEvent.MOUSE_DRAGGED, 110, 100, 3);
        // The wait lets the scrolling run a few times before the release.
        Thread.sleep(200);
        send(MouseEvent.MOUSE_RELEASED, 110, 100, 3);
        double x = host.cx;
        // The center has moved right by a multiple of 5, at least 10, and not at all vertically,
        // because the drag had no vertical offset.
        assertTrue(x >= 10 && x % 5 == 0);
        assertEquals(0, host.cy, 0);
        // After the release the center stays put, so the release stopped the scrolling.
        Thread.sleep(100);
        assertEquals(x, host.cx, 0);
    }

    @Test
    public void rightPressShowsPopupAndStartsNoTimer() throws Exception {
        // The view is placed in a visible frame so the popup has something on screen to show
        // against.
        JFrame frame = new JFrame();
        frame.add(view);
        frame.setSize(200, 200);
        frame.setVisible(true);
        try {
            PopupMenu popup = new PopupMenu();
            popup.add("item");
            mode.setPopup(popup);
            mode.activate(true);
            send(MouseEvent.MOUSE_PRESSED, 100, 100, 3);
            assertTrue(popup.isVisible());
            send(MouseEvent.MOUSE_DRAGGED, 110, 100, 3);
            Thread.sleep(100);
            // With a popup set, the right press shows the popup instead of scrolling, and dragging
            // does not move the center.
            assertEquals(0, host.cx, 0);
        } finally {
            frame.dispose();
        }
    }
}
