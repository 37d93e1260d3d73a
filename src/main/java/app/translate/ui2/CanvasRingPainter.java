package app.translate.ui2;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Modes 0 and 1 store whether a measured width exceeds the threshold in a state;
 * mode 2 dims the canvas outside an oval drawn around the given rect.
 */
public final class CanvasRingPainter implements m9.c_2 {

    public final int mode;

    public final float threshold;

    public final Object bounds;

    /**
     * This constructor is used for modes 0 and 1: bounds holds a Boolean state and threshold is
     * the width limit.
     */
    public CanvasRingPainter(float threshold, x0.U_2 state, int mode) {
        this.mode = mode;
        this.threshold = threshold;
        bounds = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // The width is taken from the upper 32 bits of the packed value. The
                    // comparison is strict, so a width equal to the threshold stores false.
                    Boolean wider = (int) (((F1.j) obj).a >> 32) > threshold;
                    ((x0.U_2) bounds).setValue(wider);
                    return Z8.p_2.a;
                }
            case 1:
                {
                    Boolean wider = (int) (((F1.j) obj).a >> 32) > threshold;
                    ((x0.U_2) bounds).setValue(wider);
                    return Z8.p_2.a;
                }
            default:
                {
                    T0.d_2 drawScope = (T0.d_2) obj;
                    n9.k_2.f(drawScope, "$this$Canvas");
                    Q0.d_2 rect = (Q0.d_2) bounds;
                    float boxWidth = rect.f();
                    float boxHeight = rect.d();
                    float centerX = (rect.a + rect.c) / 2.0F;
                    float centerY = (rect.b + rect.d) / 2.0F;
                    // The radius covers the rect's larger side plus the padding. A 100x60 rect
                    // with padding 8 gives a radius of 58 around its center.
                    float radius = Math.max(boxWidth, boxHeight) / 2.0F + threshold;
                    R0.j path = R0.r_2.h();
                    // The fill type is set before the full-canvas rectangle and the oval are
                    // added, so the dim color covers everything except the oval.
                    path.g(1);
                    R0.L_2.b(path, new Q0.d_2(0.0F, 0.0F, Q0.f_2.d(drawScope.c()), Q0.f_2.b(drawScope.c())));
                    float left = centerX - radius;
                    float top = centerY - radius;
                    float right = centerX + radius;
                    float bottom = centerY + radius;
                    // The RectF is created lazily and then reused on later draws.
                    if (path.b == null) {
                        path.b = new RectF();
                    }
                    RectF rectF = path.b;
                    n9.k_2.c(rectF);
                    rectF.set(left, top, right, bottom);
                    RectF ovalRect = path.b;
                    n9.k_2.c(ovalRect);
                    Path.Direction direction = R0.r_2.k(1);
                    path.a.addOval(ovalRect, direction);
                    // The dimming color is applied at 0.68 alpha.
                    T0.d_2.x(drawScope, path, R0.w_2.b(0.68F, R0.w_2.b), 0.0F, 60);
                    return Z8.p_2.a;
                }
        }
    }

    /**
     * This constructor is used for mode 2: bounds holds the rect and threshold acts as the padding
     * added to the radius.
     */
    public CanvasRingPainter(Q0.d_2 rect, float padding) {
        mode = 2;
        bounds = rect;
        threshold = padding;
    }
}
