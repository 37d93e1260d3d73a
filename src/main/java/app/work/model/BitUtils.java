/*
 * Extracts a five-bit field by shifting value right by shift and keeping the low five bits with
 * mask 31.
 */
package app.work.model;

public abstract class BitUtils {
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }
}
