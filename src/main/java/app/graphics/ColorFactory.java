package app.graphics;

import app.compose.bridge.ColorBridge;

/**
 * Packed colour values (Compose's Color as its long) that the sign-in sheet's artwork uses.
 */
public abstract class ColorFactory {
    /** Opaque black (Color.Black): the fill of vector paths, tinted when drawn. */
    public static final long black = 0xFF00000000000000L;
    /** No tint (Color.Unspecified): icons and painters are drawn in their own colours. */
    public static final long iconTint = 0x10L;

    /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
    public static final long withAlpha(float alpha, long color) {
        return ColorBridge.copy(color, alpha);
    }
}
