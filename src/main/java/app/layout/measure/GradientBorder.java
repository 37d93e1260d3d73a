package app.layout.measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.compose.bridge.S3L2Bridge;

/**
 * The soft drop shadow under a badge: Modifier.shadow with the given elevation (dp), shape and the
 * ambient and spot shadow colours.
 */
public abstract class GradientBorder {
    /** Bit 2 of [mask] set = clip at its default (clip when the elevation is above 0). */
    public static final Modifier create(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor, int mask) {
        return S3L2Bridge.shadow(modifier, elevation, shape, (mask & 4) != 0 ? elevation > 0.0f : clip, ambientColor, spotColor);
    }
}
