/*
 * Turns a view's layout parameters, current size and optional padding into a width spec and a
 * height spec, and returns both in a ResolvedLayout, or null if either axis cannot be resolved.
 */
package app.translate.ui7;

import android.view.View;
import android.view.ViewGroup;

import sizing.FixedSize;
import sizing.MatchParent;
import sizing.MeasureInput;
import sizing.ResolvedLayout;

public abstract class LayoutSizing {
    /**
     * A layout value of -2 yields MatchParent. Otherwise the layout value minus padding is used if
     * positive, else the current size minus padding, else null. For example, layout -1, size 200
     * and padding 32 give FixedSize(168).
     */
    public static DimensionSpec resolveDimension(final int n, final int n2, final int n3) {
        if (n == -2) {
            return MatchParent.INSTANCE;
        }
        final int n4 = n - n3;
        if (n4 > 0) {
            return new FixedSize(n4);
        }
        final int n5 = n2 - n3;
        if (n5 > 0) {
            return new FixedSize(n5);
        }
        return null;
    }

    public static ResolvedLayout resolveLayoutParams(final MeasureInput measureInput) {
        final ViewGroup.LayoutParams layoutParams = measureInput.view.getLayoutParams();
        int width;
        if (layoutParams != null) {
            width = layoutParams.width;
        }
        else {
            // Missing LayoutParams count as -1, so the view's current size decides.
            width = -1;
        }
        final View view = measureInput.view;
        final int width2 = view.getWidth();
        final boolean includePadding = measureInput.includePadding;
        int verticalPadding = 0;
        int n;
        // Padding is subtracted only when includePadding is set.
        if (includePadding) {
            n = view.getPaddingLeft() + view.getPaddingRight();
        }
        else {
            n = 0;
        }
        // Height is resolved only after width succeeds; a null width returns null without reading
        // the height.
        final DimensionSpec dimension = resolveDimension(width, width2, n);
        Label_0110: {
            if (dimension != null) {
                int height;
                final ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                if (layoutParams2 != null) {
                    height = layoutParams2.height;
                }
                else {
                    height = -1;
                }
                final int height2 = view.getHeight();
                if (includePadding) {
                    verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                }
                final DimensionSpec dimension2 = resolveDimension(height, height2, verticalPadding);
                if (dimension2 != null) {
                    return new ResolvedLayout(dimension, dimension2);
                }
            }
        }
        return null;
    }
}
