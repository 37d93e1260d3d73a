package app.layout.measure;

import androidx.compose.foundation.BorderModifierNodeElement;

public abstract class BorderModifiers {
    public static final K0.r_2 borderWithStroke(K0.r_2 modifier, Y.v_2 border, h0.e_2 shape) {

        R0.T_2 brush = border.b;

        // Width comes from border.a and the brush from border.b.
        return modifier.j(new BorderModifierNodeElement(border.a, brush, shape));
    }

    public static final K0.r_2 borderWithColor(K0.r_2 modifier, float borderWidth, long borderColor, R0.Q_2 outershape) {

        // A solid brush from a packed color value.
        R0.T_2 brush = new R0.T_2(borderColor);

        return modifier.j(new BorderModifierNodeElement(borderWidth, brush, outershape));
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
