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

    /**
     * One step of a data class hashCode: adds the float's hash to {@code hash} and multiplies by
     * {@code multiplier}.
     */
    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Moves {@code base} by {@code fraction} of the way from {@code current} to {@code target}:
     * base + (target - current) * fraction (with base = current, a linear blend).
     */
    public static float lerp(float target, float current, float fraction, float base) {
        return base + (target - current) * fraction;
    }
}
