package app.graphics;

import app.compose.bridge.ColorBridge;

/**
 * Plain colours the screens draw with, as packed Color values: the icon tint over the camera
 * preview and the translucent base under it, grey for inactive thumbs and black text.
 */
public final class ColorPalette {
    public static final long tint = ColorBridge.getWhite();
    public static final long baseColor = ColorBridge.getBlack();
    public static final long GRAY = ColorBridge.getGray();
    public static final long black = ColorBridge.getBlack();

    private ColorPalette() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorBridge.copy(color, alpha);
    }
}
