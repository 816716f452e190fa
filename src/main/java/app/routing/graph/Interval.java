/*
 * An immutable pair of doubles; the constructor neither checks nor reorders them, so min may
 * exceed max.
 */
package app.routing.graph;

/** A closed range of coordinates from min to max. */
public class Interval {
    private final double min;
    private final double max;

    public Interval(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
