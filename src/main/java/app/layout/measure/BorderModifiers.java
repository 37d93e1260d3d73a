package app.layout.measure;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import app.compose.bridge.ColorBridge;

public abstract class BorderModifiers {
    public static final Modifier borderWithStroke(Modifier modifier, Y.v_2 border, RoundedCornerShape shape) {

        SolidColor brush = border.b;

        // Width comes from border.a and the brush from border.b.
        return modifier.then(new BorderModifierNodeElement(border.a, brush, shape));
    }

    public static final Modifier borderWithColor(Modifier modifier, float borderWidth, long borderColor, R0.Q_2 outershape) {

        // A solid brush from a packed color value.
        SolidColor brush = ColorBridge.solidColor(borderColor);

        return modifier.then(new BorderModifierNodeElement(borderWidth, brush, outershape));
    }

    public static final long insetSize(float depth, long canvasSize) {
        float paddingInPixels = depth;
        // Width and height are read from the packed size.
        float boxWidth = Q0.a_2.b(canvasSize);
        float boxHeight = Q0.a_2.c(canvasSize);

        // Clamped at zero: depth 12 on a 10 by 40 canvas gives 0 by 28.
        boxWidth = Math.max(0f, boxWidth - paddingInPixels);
        boxHeight = Math.max(0f, boxHeight - paddingInPixels);
        return PackedSizes.pack(boxWidth, boxHeight);
    }
}
