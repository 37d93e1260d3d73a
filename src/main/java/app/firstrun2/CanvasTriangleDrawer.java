/*
 * Draws a triangular pointer on a canvas draw scope. When pointingUp is true its base sits at y 0;
 * otherwise the base sits at a value derived from the scope. invoke computes the base line and a
 * tip arrowHeight away from it. It clamps the horizontal center inside limits taken from the scope
 * and builds a closed android Path through three points. It then issues one fill and two edge
 * strokes using ColorTokens colors.
 */
package app.firstrun2;

import android.graphics.Path;

import app.theme.ColorTokens;

import app.layout.measure.q5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CanvasTriangleDrawer implements Function1 {
    public final boolean pointingUp;
    public final float arrowHeight;
    public final float centerX;
    public final float halfWidth;
    public final float strokeWidth;

    public CanvasTriangleDrawer(float f, float f2, float f3, float f4, boolean z) {
        this.pointingUp = z;
        this.arrowHeight = f;
        this.centerX = f2;
        this.halfWidth = f3;
        this.strokeWidth = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        final T0.d_2 drawScope = (T0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        boolean up = this.pointingUp;
        // When pointing up, the base is 0 and the tip has negative y. Otherwise the base comes
        // from Q0.f_2.b of the scope's c() value, and the tip lies arrowHeight beyond it.
        float baseY = up ? 0.0f : Q0.f_2.b(drawScope.c());
        float tipY = up ? baseY - this.arrowHeight : this.arrowHeight + baseY;
        float margin = 2 * this.halfWidth;
        float maxCenter = Q0.f_2.d(drawScope.c()) - margin;
        // The center stays at least two half-widths from either limit. For example, with halfWidth
        // 8 and Q0.f_2.d returning 100, centerX 5 becomes 16, so left is 8 and right is 24.
        // coerceIn throws IllegalArgumentException when maxCenter falls below margin, which
        // happens when that value is under four half-widths.
        float center = RangesKt.coerceIn(this.centerX, margin, maxCenter);
        R0.j path = R0.r_2.h();
        float left = center - this.halfWidth;
        // The filled path's base corners sit strokeWidth past baseY, on the side away from the
        // tip. The two strokes below start exactly at baseY.
        float edgeY = (up ? this.strokeWidth : -this.strokeWidth) + baseY;
        Path androidPath = path.a;
        androidPath.moveTo(left, edgeY);
        path.d(center, tipY);
        float right = center + this.halfWidth;
        path.d(right, (up ? this.strokeWidth : -this.strokeWidth) + baseY);
        androidPath.close();
        // Filled triangle first, then its two slanted edges stroked on top.
        T0.d_2.x(drawScope, path, ColorTokens.fillColor, 0.0f, 60);
        long strokeColor = ColorTokens.strokeColor;
        T0.d_2.r0(drawScope, strokeColor, q5_2.a(left, baseY), q5_2.a(center, tipY), this.strokeWidth, 0, null, 496);
        T0.d_2.r0(drawScope, strokeColor, q5_2.a(center, tipY), q5_2.a(right, baseY), this.strokeWidth, 0, null, 496);
        return Unit.INSTANCE;
    }
}
