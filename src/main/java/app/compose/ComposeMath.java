package app.compose;

/**
 * Hash steps of the data classes' generated hashCode, shared by their callers.
 */
public final class ComposeMath {
    private ComposeMath() {
    }

    /**
     * One step of a data class hashCode: adds the boolean's hash to {@code hash} and multiplies by
     * {@code multiplier}.
     */
    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * One step of a data class hashCode: adds the long's hash to {@code hash} and multiplies by
     * {@code multiplier}.
     */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
