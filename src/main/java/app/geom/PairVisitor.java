/*
 * Single-method callback, so an anonymous class can serve as the visitor for a search.
 */
package app.geom;

/** Is called for each pair of objects a search reports. */
public interface PairVisitor {
    void visit(Object o1, Object o2);
}
