/*
 * Adds one visible line's bounds to a CursorAnchorInfo builder by passing the four coordinates
 * straight through.
 */
package app.speech;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorCompat {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
