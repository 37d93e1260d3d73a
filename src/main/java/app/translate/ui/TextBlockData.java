/*
 * Holds one text block to draw: its label rectangle, text, paint and rotation in degrees. The
 * constructor throws for a null rectangle, text or paint. equals, hashCode and toString cover all
 * four fields, and equal objects give equal hashes.
 */
package app.translate.ui;

import android.graphics.Paint;
import android.graphics.RectF;

import app.registry.Registry;
import kotlin.jvm.internal.Intrinsics;

public final class TextBlockData {
    public final RectF labelRect;
    public final String blockText;
    public final Paint labelRectPaint;
    public final float rotationDegrees;

    public TextBlockData(RectF labelRect, String blockText, Paint labelRectPaint, float rotationDegrees) {
        Intrinsics.checkNotNullParameter(labelRect, "labelRect");
        Intrinsics.checkNotNullParameter(blockText, "blockText");
        Intrinsics.checkNotNullParameter(labelRectPaint, "labelRectPaint");
        this.labelRect = labelRect;
        this.blockText = blockText;
        this.labelRectPaint = labelRectPaint;
        this.rotationDegrees = rotationDegrees;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBlockData)) {
            return false;
        }
        TextBlockData that = (TextBlockData) other;
        if (!Intrinsics.areEqual(this.labelRect , that.labelRect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockText , that.blockText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelRectPaint , that.labelRectPaint)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.rotationDegrees, that.rotationDegrees) == 0;
    }

    public final int hashCode() {
        // RectF and Paint are mutable, so changing one after the object is used as a map key or
        // set entry changes its hash and loses it there.
        return Float.hashCode(this.rotationDegrees) + ((this.labelRectPaint.hashCode() + Registry.mixString(blockText, this.labelRect.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "TextBlockData(labelRect=" + this.labelRect + ", blockText=" + this.blockText + ", labelRectPaint=" + this.labelRectPaint + ", rotationDegrees=" + this.rotationDegrees + ")";
    }
}
