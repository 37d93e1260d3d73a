/*
 * Reads the rounded-UI flag, padding, margin and card corner radius from the context's theme
 * attributes, with false or 0 passed as defaults, and also stores the display density.
 */
package app.settings;

import android.content.Context;

import app.layout.measure.AttributeReader;
import app.layout.measure.ThemeUtils2;

public final class ThemeAttributes {
    /**
     * Math.round(5.1d) gives 5 as a long, which is cast to int.
     */
    public static final int ROUNDED_DEFAULT = (int) Math.round(5.1d);
    public final boolean enabled;
    public final int marginPx;
    public final int paddingPx;
    public final int radiusPx;
    public final float density;

    public ThemeAttributes(Context context) {
        this.enabled = ThemeUtils2.readBoolean(context, R.attr.enableRoundedUi, false);
        this.paddingPx = AttributeReader.readInt(context, R.attr.activityPaddingPx, 0);
        this.marginPx = AttributeReader.readInt(context, R.attr.activityMarginPx, 0);
        int rawRadius = AttributeReader.readInt(context, R.attr.cardCornerRadiusPx, 0);
        this.density = context.getResources().getDisplayMetrics().density;
        this.radiusPx = rawRadius;
    }
}
