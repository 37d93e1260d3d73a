package app.layout.measure;

/**
 * Packs a pair of pixel coordinates the way Compose packs an Offset: the raw float bits of x in
 * the upper 32 bits and those of y in the lower 32 bits.
 */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long packOffset(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }
}
