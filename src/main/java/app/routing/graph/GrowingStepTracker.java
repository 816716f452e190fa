package app.routing.graph;

/**
 * Reports a match when the value reaches the next target. After each match
 * the distance to the next target grows by one more step.
 */
class GrowingStepTracker extends StepTracker {
    /**
     * Increment added to the target after the first match; the gap after the k-th match is step
     * times k.
     */
    private final long step;
    private long next;
    private int matchCount = 0;

    GrowingStepTracker(long stepSize) {
        this.step = stepSize;
        this.next = this.step;
    }

    protected boolean advanceIfMatch(long netIndex) {
        // Only exact equality matches, so a value that skips past the target never matches it
        // later.
        if (netIndex == next) {
            matchCount++;
            // For a step of 5, matches occur at 5, 10, 20, 35 and 55.
            next += step * matchCount;
            return true;
        }
        return false;
    }
}
