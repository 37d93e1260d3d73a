/*
 * Acts as a one-argument Kotlin function whose behaviour is fixed by the mode chosen at
 * construction. The three-argument constructor makes a size observer that writes to a MutableState
 * whether the width in an IntSize is above a threshold. The two-argument constructor makes a
 * Canvas draw block that lays a translucent black layer over the canvas around a circle sized from
 * a rect plus padding. Both uses share the same fields, so `bounds` and `threshold` mean different
 * things in each mode.
 */
package app.translate.ui2;

import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IntSizeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.bridge.DrawScopeBridge;

/**
 * Modes 0 and 1 store whether a measured width exceeds the threshold in a state;
 * mode 2 dims the canvas outside an oval drawn around the given rect.
 */
public final class CanvasRingPainter implements Function1 {

    public final int mode;

    /**
     * In modes 0 and 1 this is a width limit; in mode 2 it is extra radius added around the rect.
     */
    public final float threshold;

    /**
     * Holds the MutableState in modes 0 and 1 and the Rect in mode 2. invoke casts it according to
     * mode, so a mismatch throws ClassCastException.
     */
    public final Object bounds;

    public CanvasRingPainter(float threshold, MutableState state, int mode) {
        this.mode = mode;
        this.threshold = threshold;
        bounds = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // Takes the upper 32 bits of the packed size, cast to int, as the width and
                    // compares it with the float threshold. A width of 320 against 300 stores
                    // true; exactly 300 stores false because the test is strict.
                    Boolean wider = (int) (IntSizeBridge.packed((IntSize) obj) >> 32) > threshold;
                    ((MutableState) bounds).setValue(wider);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Runs the same comparison and state write as mode 0.
                    Boolean wider = (int) (IntSizeBridge.packed((IntSize) obj) >> 32) > threshold;
                    ((MutableState) bounds).setValue(wider);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    Rect rect = (Rect) bounds;
                    float boxWidth = rect.getWidth();
                    float boxHeight = rect.getHeight();
                    float centerX = (rect.getLeft() + rect.getRight()) / 2.0F;
                    float centerY = (rect.getTop() + rect.getBottom()) / 2.0F;
                    // The radius is half the larger side plus the padding, so the circle encloses
                    // the whole rect. A 100 by 60 rect at the origin with padding 10 gives centre
                    // (50, 30), radius 60 and an oval box from (-10, -30) to (110, 90).
                    float radius = Math.max(boxWidth, boxHeight) / 2.0F + threshold;
                    androidx.compose.ui.graphics.Path path = AndroidPath_androidKt.Path();
                    // The fill type is set before the full-canvas rectangle and the oval are
                    // added, and it decides how the area where they overlap is filled.
                    DrawScopeBridge.setFillType(path, 1);
                    DrawScopeBridge.addRect(path, new Rect(0.0F, 0.0F, DrawScopeBridge.drawWidth(drawScope), DrawScopeBridge.drawHeight(drawScope)));
                    float left = centerX - radius;
                    float top = centerY - radius;
                    float right = centerX + radius;
                    float bottom = centerY + radius;
                    // The oval goes in counter-clockwise, the default direction.
                    path.addOval(new Rect(left, top, right, bottom), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
                    // Paints the combined path once in black at 0.68 alpha.
                    DrawScopeBridge.drawPath(drawScope, path, ColorBridge.copy(ColorBridge.getBlack(), 0.68F), 0.0F, 60);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes mode 2, so invoke will cast its argument to DrawScope and `bounds` to Rect.
     */
    public CanvasRingPainter(Rect rect, float padding) {
        mode = 2;
        bounds = rect;
        threshold = padding;
    }
}
