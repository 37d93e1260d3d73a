package app.autosize.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;

import u0.b0_2;
import u0.d0_2;
import u0.g2_2;

import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * One class serves seven small composable bodies, chosen by index, so no separate class is needed
 * per icon.
 */
public final class ToolbarActionIcons implements m9.e_2 {
    public static final ToolbarActionIcons firstIconContent = new ToolbarActionIcons(0);
    public static final ToolbarActionIcons secondIconContent = new ToolbarActionIcons(1);
    public static final ToolbarActionIcons thirdIconContent = new ToolbarActionIcons(2);
    public static final ToolbarActionIcons copyContentAction = new ToolbarActionIcons(3);
    public static final ToolbarActionIcons shareContentAction = new ToolbarActionIcons(4);
    public static final ToolbarActionIcons shareIconAction = new ToolbarActionIcons(5);
    public static final ToolbarActionIcons emptyContent = new ToolbarActionIcons(6);
    public final int index;

    public ToolbarActionIcons(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        switch (index) {
            case 0:
                x0.o_2 cacheValue = (x0.o_2) composerObject;
                // Each case uses the same skip rule: redraw unless inputs are unchanged and
                // skipping is allowed.
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue.D()) {
                    // Cases 0 to 2 each show a single text loaded from a string resource with all
                    // other options left at their defaults.
                    g2_2.b(I6_2.a(2131886720, cacheValue), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cacheValue, 0, 0, 131070);
                } else {
                    cacheValue.R();
                }
                return Z8.p_2.a;
            case 1:
                x0.o_2 cacheValue2 = (x0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue2.D()) {
                    g2_2.b(I6_2.a(2131886348, cacheValue2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cacheValue2, 0, 0, 131070);
                } else {
                    cacheValue2.R();
                }
                return Z8.p_2.a;
            case 2:
                x0.o_2 cacheValue3 = (x0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue3.D()) {
                    g2_2.b(I6_2.a(2131886709, cacheValue3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cacheValue3, 0, 0, 131070);
                } else {
                    cacheValue3.R();
                }
                return Z8.p_2.a;
            case 3:
                x0.o_2 cacheValue4 = (x0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue4.D()) {
                    K0.o_2 modifier = K0.o_2.a;
                    long color = AppTheme.iconTint((b0_2) cacheValue4.k(d0_2.a), cacheValue4);
                    int blendMode = 5;
                    // Tinted icon; API 29 and above build the color filter from a blend mode,
                    // older versions fall back to a PorterDuff filter with the same color and
                    // mode.
                    q6_2.a(H6_2.a(2131230967, 6, cacheValue4), "Copy Content", modifier, null, null, 0.0f, new R0.o_2(color, blendMode, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(color, blendMode) : new PorterDuffColorFilter(R0.r_2.E(color), R0.r_2.I(blendMode))), cacheValue4, 432, 56);
                } else {
                    cacheValue4.R();
                }
                return Z8.p_2.a;
            case 4:
                x0.o_2 cacheValue5 = (x0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue5.D()) {
                    K0.o_2 modifier2 = K0.o_2.a;
                    long color2 = AppTheme.iconTint((b0_2) cacheValue5.k(d0_2.a), cacheValue5);
                    int blendMode2 = 5;
                    q6_2.a(H6_2.a(2131231007, 6, cacheValue5), "Share Content", modifier2, null, null, 0.0f, new R0.o_2(color2, blendMode2, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(color2, blendMode2) : new PorterDuffColorFilter(R0.r_2.E(color2), R0.r_2.I(blendMode2))), cacheValue5, 432, 56);
                } else {
                    cacheValue5.R();
                }
                return Z8.p_2.a;
            case 5:
                x0.o_2 cacheValue6 = (x0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue6.D()) {
                    K0.o_2 modifier3 = K0.o_2.a;
                    long color3 = AppTheme.iconTint((b0_2) cacheValue6.k(d0_2.a), cacheValue6);
                    int blendMode3 = 5;
                    // Uses a different drawable from case 4 but the same content description.
                    q6_2.a(H6_2.a(2131230853, 6, cacheValue6), "Share Content", modifier3, null, null, 0.0f, new R0.o_2(color3, blendMode3, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(color3, blendMode3) : new PorterDuffColorFilter(R0.r_2.E(color3), R0.r_2.I(blendMode3))), cacheValue6, 432, 56);
                } else {
                    cacheValue6.R();
                }
                return Z8.p_2.a;
            // Index 6 and any unknown index draw nothing.
            default:
                x0.o_2 cacheValue7 = (x0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && cacheValue7.D()) {
                    cacheValue7.R();
                }
                return Z8.p_2.a;
        }
    }
}
