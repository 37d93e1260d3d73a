/*
 * Static helpers for Compose borders: two attach a border to a Modifier, one from a ready
 * BorderStroke and one from a width plus a packed color, and insetSize shrinks a packed float
 * size.
 */
package app.layout.measure;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import app.compose.bridge.ColorBridge;

public abstract class BorderModifiers {
    public static final Modifier borderWithStroke(Modifier modifier, androidx.compose.foundation.BorderStroke border, RoundedCornerShape shape) {

        androidx.compose.ui.graphics.Brush brush = border.getBrush();

        // Width comes from border.getWidth() and the brush from border.getBrush().
        return androidx.compose.foundation.BorderKt.border(modifier, border, shape);
    }

    public static final Modifier borderWithColor(Modifier modifier, float borderWidth, long borderColor, androidx.compose.ui.graphics.Shape outershape) {

        // The packed color long becomes a SolidColor brush, which IntSizeBridge.borderStroke pairs
        // with the width before Compose's border is applied with the given shape.
        SolidColor brush = ColorBridge.solidColor(borderColor);

        return androidx.compose.foundation.BorderKt.border(modifier, app.compose.bridge.IntSizeBridge.borderStroke(borderWidth, brush), outershape);
    }

    /**
     * canvasSize holds the width in the high 32 bits and the height in the low 32 bits, each as
     * raw float bits; the result uses the same layout.
     */
    public static final long insetSize(float depth, long canvasSize) {
        float paddingInPixels = depth;
        float boxWidth = Float.intBitsToFloat((int) (canvasSize >> 32));
        float boxHeight = Float.intBitsToFloat((int) (canvasSize & 0xffffffffL));

        // Depth is subtracted once from each side length and clamped at zero, e.g. width 100 with
        // depth 8 gives 92, while depth 120 gives 0.
        boxWidth = Math.max(0f, boxWidth - paddingInPixels);
        boxHeight = Math.max(0f, boxHeight - paddingInPixels);
        // Masking the height bits keeps an int sign bit from spilling into the width half.
        return ((long) Float.floatToRawIntBits(boxWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 0xffffffffL);
    }
}
