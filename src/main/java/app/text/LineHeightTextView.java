/*
 * A text view that, whenever a text appearance is applied, also reads a line height from that
 * appearance style and applies it. setTextAppearance reads the style and hands two candidate
 * attribute indices to resolveDimensionPixelSize, which returns the first usable pixel size.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.measure.ThemeUtils2;
import app.res.Styleables;

public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Tries each attribute index in order and stops at the first non-negative size. With attrs 1,
     * 2 and index 1 unset, index 1 yields -1 and index 2 is read. Returns -1 when none resolves or
     * attrs is empty.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray arr, int... attrs) {
        int v = -1;
        for (int i = 0; i < attrs.length && v < 0; i++) {
            TypedValue tv = new TypedValue();
            // Type 2 is an attribute reference, resolved through the current theme
            if (arr.getValue(attrs[i], tv) && tv.type == 2) {
                // The referenced attribute is looked up in the theme of the given context, and -1
                // comes back if that theme lacks it.
                TypedArray attr2 = context.getTheme().obtainStyledAttributes(new int[] {tv.data});
                v = attr2.getDimensionPixelSize(0, -1);
                attr2.recycle();
            } else {
                v = arr.getDimensionPixelSize(attrs[i], -1);
            }
        }
        return v;
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // The theme boolean defaults to true, so the line height is applied unless the theme sets
        // it to false.
        if (ThemeUtils2.resolveBoolean(context, 2130969750, true)) {
            TypedArray array = context.getTheme().obtainStyledAttributes(resid, Styleables.textAppearance);
            int size = resolveDimensionPixelSize(getContext(), array, 1, 2);
            array.recycle();
            // A negative size means neither attribute resolved, and the current line height is
            // left unchanged.
            if (size >= 0) {
                setLineHeight(size);
            }
        }
    }
}
