package app.graph.editor;

import java.awt.Cursor;
import java.awt.geom.Point2D;

/**
 * Access to the graph model and its EditHandler.
 */
public interface GraphHost {
    GraphModel getGraph();

    void setGraph(GraphEvent event);

    /**
     * @return the associated EditHandler
     */
    EditHandler getHandler();

    int getVerticalScrollBarPolicy();

    int getHorizontalScrollBarPolicy();

    void setScrollBarPolicy(int vertical, int horizontal);

    Cursor getCursor();

    void setCursor(Cursor cursor);

    /** Revalidates and repaints the view. */
    void updateView();

    /** @return the view's center in world coordinates */
    Point2D getCurrentPoint();

    /** Centers the view on the world point (x, y). */
    void setCenter(double x, double y);

    /** @return view pixels per world unit */
    double getZoom();

    /** @return the world x of the view pixel column x */
    double toWorldX(int x);

    /** @return the world y of the view pixel row y */
    double toWorldY(int y);
}
