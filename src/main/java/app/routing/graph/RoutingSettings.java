/*
 * Holds routing penalties, a mode and a PenaltySettings object, each with a default. Setters
 * replace bad input instead of rejecting it: negative penalties fall back to their defaults and
 * unknown modes to MODE_NONE, and only a null PenaltySettings raises an exception.
 */
package app.routing.graph;

/** Penalty and mode settings for routing. */
public class RoutingSettings {
    public static final byte MODE_NONE = 0;
    public static final byte MODE_SINGLE = 1;
    public static final byte MODE_DOUBLE = 2;
    public static final byte MODE_TRIPLE = 3;
    private static final double DEFAULT_BEND_PENALTY = 5.0;
    private static final double DEFAULT_CROSSING_PENALTY = 10.0;
    /**
     * The shift and reverse defaults are ints but are stored in double fields, so they read back
     * as 3.0.
     */
    private static final int DEFAULT_SHIFT_PENALTY = 3;
    private static final int DEFAULT_REVERSE_PENALTY = 3;
    private double bendPenalty = DEFAULT_BEND_PENALTY;
    private double crossingPenalty = DEFAULT_CROSSING_PENALTY;
    private double shiftPenalty = DEFAULT_SHIFT_PENALTY;
    private double reversePenalty = DEFAULT_REVERSE_PENALTY;
    private byte mode = MODE_NONE;
    private PenaltySettings penaltySettings =
            new PenaltySettings();

    /**
     * As in the other penalty setters, zero is kept and -1 becomes the default, here 5.0; NaN
     * fails the less-than test and is stored as given.
     */
    public void setBendPenalty(double penalty) {
        bendPenalty = penalty < 0 ? DEFAULT_BEND_PENALTY : penalty;
    }

    public double getBendPenalty() {
        return bendPenalty;
    }

    public void setCrossingPenalty(double penalty) {
        crossingPenalty = penalty < 0 ? DEFAULT_CROSSING_PENALTY : penalty;
    }

    public double getCrossingPenalty() {
        return crossingPenalty;
    }

    public double getShiftPenalty() {
        return shiftPenalty;
    }

    public void setShiftPenalty(double penalty) {
        shiftPenalty = penalty < 0 ? DEFAULT_SHIFT_PENALTY : penalty;
    }

    public double getReversePenalty() {
        return reversePenalty;
    }

    public void setReversePenalty(double penalty) {
        reversePenalty = penalty < 0 ? DEFAULT_REVERSE_PENALTY : penalty;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        switch (mode) {
            case MODE_NONE:
            case MODE_SINGLE:
            case MODE_DOUBLE:
            case MODE_TRIPLE:
                this.mode = mode;
                break;
            // Any byte outside 0 to 3, e.g. 7, sets MODE_NONE rather than failing.
            default:
                this.mode = MODE_NONE;
        }
    }

    public PenaltySettings getPenaltySettings() {
        return penaltySettings;
    }

    public void setPenaltySettings(PenaltySettings settings) {
        if (settings == null)
            throw new IllegalArgumentException
                    ("penaltySettings must not be null");
        penaltySettings = settings;
    }

    /**
     * Goes through the setters, which keep the already checked values unchanged; the penalty
     * settings get the result of PenaltySettings.copy() rather than this object's reference.
     */
    public RoutingSettings copy() {
        RoutingSettings res = new RoutingSettings();
        res.setBendPenalty(this.getBendPenalty());
        res.setCrossingPenalty(this.getCrossingPenalty());
        res.setShiftPenalty(this.getShiftPenalty());
        res.setReversePenalty(this.getReversePenalty());
        res.setMode(this.getMode());
        res.setPenaltySettings(this.getPenaltySettings().copy());
        return res;
    }
}
