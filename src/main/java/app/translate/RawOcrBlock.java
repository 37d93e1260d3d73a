package app.translate;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

/**
 * One recognized text block as the camera frame has it: its box in frame pixels (not mapped to
 * the view) and its text.
 */
public final class RawOcrBlock {
    public final RectF rect;
    public final String text;

    public RawOcrBlock(RectF rect, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.rect = rect;
        this.text = text;
    }
}
