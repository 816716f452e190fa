/*
 * An abstract callback that takes a long net index and tells whether it matched.
 */
package app.routing.graph;

/** Says at which net indices a step is reached. */
abstract class StepTracker {
    protected abstract boolean advanceIfMatch(long netIndex);
}
