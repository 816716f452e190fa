package app.graph.editor;

import java.awt.Cursor;
import java.awt.geom.Point2D;

import javax.swing.ScrollPaneConstants;
import javax.swing.Timer;

/**
 * Input mode for moving the view. Left-drag pans it; a right press starts autoscrolling unless a
 * popup is set, in which case the popup is shown.
 */
public class NavigationMode extends InputMode {

    private int pressX;
    private int pressY;
    private double anchorX;
    private double anchorY;
    private Timer scrollTimer;
    private AutoScroller autoScroller;
    private PopupMenu popup;

    private int savedVerticalPolicy, savedHorizontalPolicy;
    private Cursor savedCursor;
    private Cursor defaultCursor;
    private Cursor dragCursor;
    private boolean hideScrollBars = true;

    public NavigationMode() {
        super();
        initState();
    }

    public NavigationMode(GraphHost host) {
        super(host);
        initState();
    }

    private void initState() {
        setName("NAVIGATION_MODE");
        setDefaultCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        setDragCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        autoScroller = new AutoScroller(null, 0.0, 0.0);
    }

    /**
     * Scroll policies and cursor are saved when the mode is activated and restored when it is
     * deactivated.
     */
    public void activate(boolean active) {

        super.activate(active);

        if (active) {
            savedVerticalPolicy = host.getVerticalScrollBarPolicy();
            savedHorizontalPolicy = host.getHorizontalScrollBarPolicy();
            savedCursor = host.getCursor();
            // Both policies are saved even when scroll bars stay visible, so that deactivation
            // always has values to restore.
            if (hideScrollBars)
                host.setScrollBarPolicy(
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            host.setCursor(defaultCursor);
            host.updateView();
        } else {
            host.setScrollBarPolicy(savedVerticalPolicy, savedHorizontalPolicy);
            host.setCursor(savedCursor);
            host.updateView();
        }
    }

    /**
     * Gets the scroll bar hiding behavior.
     * 
     * @return true, if configured to hide the scroll bars upon activation
     */
    public boolean getHideScrollBars() {
        return hideScrollBars;
    }

    /**
     * Determines whether scrollbars are hidden upon the mode activation. The
     * default is true.
     * 
     * @param b
     *            indicates whether the scroll bars should be hidden upon mode
     *            activation.
     */
    public void setHideScrollBars(boolean b) {
        hideScrollBars = b;
    }

    /**
     * Gets a popup menu associated with this mode.
     */
    public PopupMenu getPopup() {
        return popup;
    }

    /**
     * Sets a popup menu for the mode.
     */
    public void setPopup(PopupMenu popup) {
        I.util.Debug.trace(this, "setting the popup");
        this.popup = popup;
    }

    /**
     * {@inheritDoc} This implementation records the coordinates of the initial
     * press and shows the drag cursor.
     */
    public void mousePressedLeft(double x, double y) {
        // View coordinates and the world point at press time are the fixed references for every
        // later drag step.
        pressX = currentX;
        pressY = currentY;
        Point2D anchor = host.getCurrentPoint();
        anchorX = anchor.getX();
        anchorY = anchor.getY();
        host.setCursor(dragCursor);
    }

    /**
     * {@inheritDoc} Without a popup, this implementation records the
     * coordinates of the initial press and starts an autoscroller; otherwise
     * it shows the popup.
     */
    public void mousePressedRight(double x, double y) {
        // Setting a popup switches right-press behavior: the popup is shown and no timer starts.
        if (getPopup() == null) {
            pressX = currentX;
            pressY = currentY;

            // init autoscroller
            autoScroller.begin(host, x, y);
            // At 20 ms the timer fires the autoscroller about 50 times a second. Coalescing merges
            // events that back up.
            final int refreshRate = 20;

            // create autoscroll timer on demand
            scrollTimer = new Timer(refreshRate, autoScroller);
            scrollTimer.setCoalesce(true);
            scrollTimer.setDelay(refreshRate);
            scrollTimer.setInitialDelay(refreshRate);
            scrollTimer.setRepeats(true);

            // prepare for scrolling
            autoScroller.prepare();

            // start autoscroller
            scrollTimer.start();
        } else {
            showPopup(getPopup(), lastPressEvent, null, null);
        }
    }

    /**
     * {@inheritDoc} This implementation stops any active autoscroller.
     */
    public void mouseReleasedRight(double x, double y) {
        // Only a timer started by a right press without a popup is stopped here.
        if (getPopup() == null && scrollTimer != null) {
            // stop autoscroller
            scrollTimer.stop();

            // release resources
            autoScroller.end();
            scrollTimer = null;
        }
    }

    /**
     * {@inheritDoc} This implementation only restores the default cursor.
     */
    public void mouseReleasedLeft(double x, double y) {
        host.setCursor(defaultCursor);
    }

    /**
     * {@inheritDoc} This implementation moves the scrollpanel.
     */
    public void mouseDraggedLeft(double x, double y) {
        // The offsets are in view pixels; dividing by zoom turns them into world units. Example: a
        // 100 px drag right at zoom 2 moves the center 50 units left, so the content follows the
        // mouse.
        double dx = currentX - pressX;
        double dy = currentY - pressY;
        host.setCenter(anchorX - dx / host.getZoom(), anchorY - dy / host.getZoom());
        host.updateView();
    }

    /**
     * {@inheritDoc} This implementation moves the scrollpanel while
     * autoscrolling is active.
     */
    public void mouseDraggedRight(double x, double y) {
        if (autoScroller != null) {
            // Each drag step restarts from the world point of the original press, so movement is
            // measured from the press, not from the last step.
            autoScroller.begin(host, host.toWorldX(pressX), host.toWorldY(pressY));

            // prepare for scrolling
            autoScroller.prepare();

            // move the scroll panel
            autoScroller.moveBy((currentX - pressX) / host.getZoom(),
                    (currentY - pressY) / host.getZoom());
        }
    }

    /**
     * Get the standard cursor of this input mode.
     * 
     * @return the default cursor
     */
    public Cursor getDefaultCursor() {
        return defaultCursor;
    }

    /**
     * Set the standard cursor of this input mode.
     * 
     * @param cursor
     *            the new default cursor
     */
    public void setDefaultCursor(Cursor cursor) {
        defaultCursor = cursor;
    }

    /**
     * Returns the drag cursor.
     * 
     * @return the cursor which is displayed while dragging the scrollpanel
     */
    public Cursor getDragCursor() {
        return dragCursor;
    }

    /**
     * Set the displayed cursor during dragging the scrollpanel.
     * 
     * @param cursor
     *            the cursor which will be displayed while dragging the
     *            scrollpanel
     */
    public void setDragCursor(Cursor cursor) {
        dragCursor = cursor;
    }

    /**
     * Returns the auto scroller for this navigation mode.
     * 
     * @return the mode's auto scroller.
     */
    public AutoScroller getAutoScroller() {
        return autoScroller;
    }
}
