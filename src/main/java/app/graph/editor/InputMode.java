/*
 * Mouse adapter that each mode subclasses. While the mode is active, it records the view pixel of
 * every event, converts it through the host into world coordinates and calls the matching left or
 * right press, release or drag hook; those hooks do nothing here. lastPressEvent keeps the last
 * accepted press for subclasses, and the host must be set, through the constructor or setHost,
 * before the first event arrives while the mode is active.
 */
package app.graph.editor;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * Base of the input modes. Registered as mouse and mouse motion listener on the host's view
 * component, an active mode turns left and right presses, drags and releases into the six hooks,
 * in world coordinates.
 */
public class InputMode extends MouseInputAdapter {

    protected GraphHost host;
    /** View pixels of the last mouse event. */
    protected int currentX, currentY;
    protected MouseEvent lastPressEvent;
    private String name;
    private boolean active;

    public InputMode() {
    }

    public InputMode(GraphHost host) {
        this.host = host;
    }

    public void setHost(GraphHost host) {
        this.host = host;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** An inactive mode ignores mouse events. */
    public void activate(boolean active) {
        this.active = active;
    }

    /** Shows the popup at the event's location on the event's component. */
    public void showPopup(PopupMenu popup, MouseEvent e, Object x, Object y) {
        popup.show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * Only buttons 1 and 3 reach a hook, but a middle press is still stored as lastPressEvent and
     * in currentX and currentY.
     */
    public void mousePressed(MouseEvent e) {
        if (track(e)) {
            lastPressEvent = e;
            if (e.getButton() == MouseEvent.BUTTON1)
                mousePressedLeft(worldX(), worldY());
            else if (e.getButton() == MouseEvent.BUTTON3)
                mousePressedRight(worldX(), worldY());
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (track(e)) {
            if (e.getButton() == MouseEvent.BUTTON1)
                mouseReleasedLeft(worldX(), worldY());
            else if (e.getButton() == MouseEvent.BUTTON3)
                mouseReleasedRight(worldX(), worldY());
        }
    }

    /**
     * Drags read the held buttons from the extended modifier masks; with both buttons down, only
     * the left hook runs.
     */
    public void mouseDragged(MouseEvent e) {
        if (track(e)) {
            if ((e.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) != 0)
                mouseDraggedLeft(worldX(), worldY());
            else if ((e.getModifiersEx() & MouseEvent.BUTTON3_DOWN_MASK) != 0)
                mouseDraggedRight(worldX(), worldY());
        }
    }

    /**
     * Moves call no hook but still update currentX and currentY, so subclasses see the latest
     * pointer position.
     */
    public void mouseMoved(MouseEvent e) {
        track(e);
    }

    /** Records the event's view pixels; false if the mode is inactive. */
    private boolean track(MouseEvent e) {
        if (!active)
            return false;
        currentX = e.getX();
        currentY = e.getY();
        return true;
    }

    /**
     * Converts from the last recorded pixel each time; with SwingHost at view position 4700 and
     * zoom 1, pixel 300 gives world x 5000.
     */
    private double worldX() {
        return host.toWorldX(currentX);
    }

    private double worldY() {
        return host.toWorldY(currentY);
    }

    public void mousePressedLeft(double x, double y) {
    }

    public void mousePressedRight(double x, double y) {
    }

    public void mouseReleasedLeft(double x, double y) {
    }

    public void mouseReleasedRight(double x, double y) {
    }

    public void mouseDraggedLeft(double x, double y) {
    }

    public void mouseDraggedRight(double x, double y) {
    }
}
