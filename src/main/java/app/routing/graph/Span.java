package app.routing.graph;

/** A span between two coordinates. */
class Span {
    /**
     * Neither order nor a nonzero length is required between start and end.
     */
    final double start;
    final double end;

    Span(double start, double end) {
        this.start = start;
        this.end = end;
    }
}
