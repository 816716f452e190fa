/*
 * A mutable counter that starts at 0 and goes up by one with each increment.
 */
package app.routing.graph;

/** How often an edge was found in the way of a better route. */
class EdgeWeight {
    int value;

    static void increment(EdgeWeight weight) {
        weight.value++;
    }
}
