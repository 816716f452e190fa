package app.routing.graph;

/** Tracker that never reports a match. */
class NeverAdvanceTracker extends StepTracker {
    /** Always returns false. */
    protected boolean advanceIfMatch(long netIndex) {
        // The argument is ignored, so every index, including negative ones, gives false.
        return false;
    }
}
