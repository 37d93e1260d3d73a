/*
 * Each value holds a 32-bit ARGB colour in its top half and zeros below, the packed sRGB form of a
 * Compose Color.
 */
package theme;

/** Colours (packed Compose Color values) of the first-run guide sheet. */
public abstract class Palette {
    public static final long panelBackground = 0xFFFFFFFF00000000L;
    public static final long panelBorder = 0xFFE0E0E000000000L;
    /**
     * Black with alpha 0x33, which is 20% opacity.
     */
    public static final long panelShadow = 0x3300000000000000L;
    public static final long iconBackground = 0xFFE8F0FE00000000L;
    public static final long iconTint = 0xFF1A73E800000000L;
    public static final long titleText = 0xFF1C1B1F00000000L;
    public static final long subtitleText = 0xFF5F636800000000L;
    public static final long buttonContainer = 0xFF1A73E800000000L;
    public static final long buttonContent = 0xFFFFFFFF00000000L;
}
