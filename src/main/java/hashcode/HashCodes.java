package hashcode;

/**
 * Hash steps of the data classes' generated hashCode.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the float's hash to {@code hash} and multiplies by {@code multiplier}. */
    public static int addFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Adds the boolean's hash to {@code hash} and multiplies by {@code multiplier}. */
    public static int addBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
