/*
 * An immutable value for one text block in an overlay: its rectangle, text, state, background
 * color, rotation, corner points, track id, source text and render alpha. copy changes only the
 * text and the state. It passes every other field straight through, so the copy shares the same
 * RectF and corner array objects as the original. equals compares all nine fields, and toString
 * prints the corner values rather than the array reference.
 */
package app.translate;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class OverlayBlock {

    public final RectF rect;
    public final String text;
    public final TranslatingState state;
    public final long backgroundColor;
    public final float rotationDegrees;
    public final float[] cornersView;
    public final long trackId;
    public final String sourceText;
    public final float renderAlpha;

    public OverlayBlock(
            RectF rect,
            String text,
            TranslatingState state,
            long backgroundColor,
            float rotationDegrees,
            float[] cornersView,
            long trackId,
            String sourceText,
            float renderAlpha) {
        // Only text and sourceText are checked here. rect, state and cornersView may be null, but
        // hashCode dereferences rect and state, so a block with either of them null throws when it
        // is hashed.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        this.rect = rect;
        this.text = text;
        this.state = state;
        this.backgroundColor = backgroundColor;
        this.rotationDegrees = rotationDegrees;
        this.cornersView = cornersView;
        this.trackId = trackId;
        this.sourceText = sourceText;
        this.renderAlpha = renderAlpha;
    }

    /**
     * text must be non-null, but state may be null here, as in the constructor.
     */
    public static OverlayBlock copy(OverlayBlock block, String text, TranslatingState state) {
        RectF rect = block.rect;
        long backgroundColor = block.backgroundColor;
        float rotationDegrees = block.rotationDegrees;
        float[] cornersView = block.cornersView;
        long trackId = block.trackId;
        String sourceText = block.sourceText;
        float renderAlpha = block.renderAlpha;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        return new OverlayBlock(
                rect, text, state, backgroundColor, rotationDegrees, cornersView, trackId, sourceText, renderAlpha);
    }

    public final RectF getRect() {
        return rect;
    }

    public final long getTrackId() {
        return trackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OverlayBlock)) return false;
        OverlayBlock other = (OverlayBlock) obj;
        if (!Intrinsics.areEqual(rect, other.rect)) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        if (state != other.state) return false;
        if (backgroundColor != other.backgroundColor) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which a plain
        // == check would not do.
        if (Float.compare(rotationDegrees, other.rotationDegrees) != 0) return false;
        // Arrays compare by reference here, while hashCode hashes their contents. Two blocks whose
        // corner values are equal but held in different arrays are unequal. A copy keeps the same
        // array, so a copy with the same text and state stays equal to its source.
        if (!Intrinsics.areEqual(cornersView, other.cornersView)) return false;
        if (trackId != other.trackId) return false;
        if (!Intrinsics.areEqual(sourceText, other.sourceText)) return false;
        return Float.compare(renderAlpha, other.renderAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        int result = rect.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + state.hashCode();
        // Long.hashCode folds the high and low 32 bits together with XOR, so colors that differ
        // only in their upper bits still give different hashes.
        result = 31 * result + Long.hashCode(backgroundColor);
        result = 31 * result + Float.hashCode(rotationDegrees);
        result = 31 * result + (cornersView == null ? 0 : Arrays.hashCode(cornersView));
        result = 31 * result + Long.hashCode(trackId);
        result = 31 * result + sourceText.hashCode();
        result = 31 * result + Float.hashCode(renderAlpha);
        return result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the element values, or "null" when the array is null.
        String corners = Arrays.toString(cornersView);
        return "OverlayBlock(rect=" + rect + ", text=" + text + ", state=" + state + ", backgroundColor="
                + backgroundColor + ", rotationDegrees=" + rotationDegrees + ", cornersView=" + corners
                + ", trackId=" + trackId + ", sourceText=" + sourceText + ", renderAlpha=" + renderAlpha + ")";
    }
}
