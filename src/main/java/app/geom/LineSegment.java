/*
 * Immutable segment between two Points, with a segment-segment intersection, a bounding Rect and a
 * test for overlap with a rectangle. Both tests work on a parameter that runs from 0 at the start
 * of a segment to 1 at its end.
 */
package app.geom;

/** A straight line segment from a start point to an end point. */
public class LineSegment {
    private final Point start;
    private final Point end;

    public LineSegment(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    public Point getStart() {
        return start;
    }

    public Point getEnd() {
        return end;
    }

    /**
     * The point where the two segments meet, or null. Parallel segments, and segments that
     * only share an end point, give null.
     */
    public static Point intersection(LineSegment s1, LineSegment s2) {
        double x1 = s1.start.getX(), y1 = s1.start.getY();
        double dx1 = s1.end.getX() - x1, dy1 = s1.end.getY() - y1;
        double dx2 = s2.end.getX() - s2.start.getX(), dy2 = s2.end.getY() - s2.start.getY();
        // The cross product of the two directions is zero when the segments are parallel or
        // collinear, or when one has zero length; all of these give null.
        double denom = dx1 * dy2 - dy1 * dx2;
        if (denom == 0) return null;
        double ox = s2.start.getX() - x1, oy = s2.start.getY() - y1;
        // t and u are the parameters along s1 and s2 where the two lines cross; for (0,0)-(2,2)
        // and (0,2)-(2,0), denom is -8 and both come out as 0.5, giving the point (1,1).
        double t = (ox * dy2 - oy * dx2) / denom;
        double u = (ox * dy1 - oy * dx1) / denom;
        if (t < 0 || t > 1 || u < 0 || u > 1) return null;
        // Only a touch at an end of both segments is left out; an end of one segment lying inside
        // the other, such as t = 0 with u = 0.5, still returns the point.
        if ((t == 0 || t == 1) && (u == 0 || u == 1)) return null;
        return new Point(x1 + t * dx1, y1 + t * dy1);
    }

    /** The smallest rectangle holding the segment. */
    public Rect getBounds() {
        double x = Math.min(start.getX(), end.getX());
        double y = Math.min(start.getY(), end.getY());
        return new Rect(x, y, Math.abs(end.getX() - start.getX()), Math.abs(end.getY() - start.getY()));
    }

    /** Whether some part of the segment lies in the rectangle, its border included. */
    public boolean intersects(Rect r) {
        // Clips the segment's parameter range [0, 1] at the four sides of r.
        double dx = end.getX() - start.getX(), dy = end.getY() - start.getY();
        // The sides are taken in the order left, right, top, bottom; staying inside side i means
        // p[i] * t <= q[i], with q the signed distance from the start point.
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {start.getX() - r.getX(), r.getX() + r.getWidth() - start.getX(),
                start.getY() - r.getY(), r.getY() + r.getHeight() - start.getY()};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 4; i++) {
            // A segment parallel to a side is wholly outside when q is negative; a zero-length
            // segment therefore becomes a point-in-rectangle test.
            if (p[i] == 0) {
                if (q[i] < 0) return false;
            } else if (p[i] < 0) {
                t0 = Math.max(t0, q[i] / p[i]);
            } else {
                t1 = Math.min(t1, q[i] / p[i]);
            }
        }
        // For example, (0,0)-(10,0) against Rect(5,-1,2,2) narrows t to 0.5 through 0.7, so the
        // segment overlaps the rectangle.
        return t0 <= t1;
    }
}
