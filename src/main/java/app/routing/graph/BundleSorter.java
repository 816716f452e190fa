/*
 * Its side field starts at 0, the source end, until it is set.
 */
package app.routing.graph;

/** Sorts bundles at one side: 0 the source end, 1 the target end. */
class BundleSorter {
    int side;
}
