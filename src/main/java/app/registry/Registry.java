package app.registry;

/**
 * Hash steps of the data classes' generated hashCode for string fields, shared by their callers.
 */
public final class Registry {
    private Registry() {
    }

    /**
     * One step of a data class hashCode: adds the string's hash (0 for null) to {@code hash} and
     * multiplies by {@code multiplier}.
     */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
