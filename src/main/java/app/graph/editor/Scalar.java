package app.graph.editor;

/**
 * Immutable: every setter is a no-op, which allows ZERO and ONE to be shared freely.
 */
final class Scalar implements I.util.DoubleValue, Quantity {

    public static final Scalar ZERO = new Scalar(0);

    public static final Scalar ONE = new Scalar(1);

    private final double value;

    public Scalar(double value) {
        this.value = value;
    }

    /**
     * This class is immutable - does nothing.
     * 
     * @param newValue
     *            ignored
     */
    public void setValue(double newValue) {
    }

    /**
     * This class is immutable - does nothing.
     * 
     * @param delta
     *            ignored
     */
    public void adjust(double delta) {
    }

    /**
     * This class is immutable - does nothing.
     * 
     * @param amount
     *            ignored
     */
    public void setAmount(double amount) {
    }

    /**
     * return the value as single element
     * 
     * @return the value
     */
    public double getValue() {
        return value;
    }

    /**
     * The amount and the value are always the same number.
     */
    public double getAmount() {
        return value;
    }
}
