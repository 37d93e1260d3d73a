/*
 * Immutable per-track snapshot handed to the overlay. TextTracker builds one for each live track
 * on every update, using a copied rectangle and corner array, so later in-place tracker updates do
 * not reach it. Equality, hashing and the string form cover every field plus a rotation that is
 * fixed at zero.
 */
package app.camera2;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Overlay-facing track snapshot.
 */
public final class OverlayTrack {

    /**
     * Identity assigned by TextTracker from its counter, which starts at 1; it stays the same
     * across frames for as long as the track lives.
     */
    public final long trackId;
    public final String stableSourceText;
    public final RectF rect;
    /**
     * May be null; hashCode treats null as 0 and toString prints "null".
     */
    public final float[] smoothedCornersView;
    /**
     * Packed color value taken from the latest matched detection.
     */
    public final long backgroundColor;
    /**
     * Smoothed confidence: each match blends 12% of the detection's confidence into the stored
     * value.
     */
    public final float confidence;
    public final long lastSeenMs;
    /**
     * Consecutive updates without a match; it is zero on any frame where a detection matched.
     */
    public final int missedObservations;
    /**
     * Opacity in the range 0 to 1, computed by TextTracker from misses, view bounds and time since
     * the track was last seen.
     */
    public final float renderAlpha;

    public OverlayTrack(
        long trackId,
        String stableSourceText,
        RectF rect,
        float[] smoothedCornersView,
        long backgroundColor,
        float confidence,
        long lastSeenMs,
        int missedObservations,
        float renderAlpha
    ) {
        this.trackId = trackId;
        // Only the text is null-checked here; the other references are stored as given.
        Intrinsics.checkNotNullParameter(stableSourceText, "stableSourceText");
        this.stableSourceText = stableSourceText;
        this.rect = rect;
        this.smoothedCornersView = smoothedCornersView;
        this.backgroundColor = backgroundColor;
        this.confidence = confidence;
        this.lastSeenMs = lastSeenMs;
        this.missedObservations = missedObservations;
        this.renderAlpha = renderAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayTrack)) {
            return false;
        }
        OverlayTrack track = (OverlayTrack) other;
        if (trackId != track.trackId) {
            return false;
        }
        if (!Intrinsics.areEqual(stableSourceText, track.stableSourceText)) {
            return false;
        }
        if (!rect.equals(track.rect)) {
            return false;
        }
        if (!Intrinsics.areEqual(smoothedCornersView, track.smoothedCornersView)) {
            return false;
        }
        if (backgroundColor != track.backgroundColor) {
            return false;
        }
        // The rotation is always 0.
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        if (Float.compare(confidence, track.confidence) != 0) {
            return false;
        }
        if (lastSeenMs != track.lastSeenMs) {
            return false;
        }
        if (missedObservations != track.missedObservations) {
            return false;
        }
        return Float.compare(renderAlpha, track.renderAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash chained over the fields in the same order equals compares
        // them, with Float.hashCode(0.0F) standing for the rotation.
        int result = Long.hashCode(trackId) * 31;
        int textHash = (result + stableSourceText.hashCode()) * 31;
        int rectHash = (rect.hashCode() + textHash) * 31;
        float[] corners = this.smoothedCornersView;
        int combined = (
                (
                        (
                                ((rectHash + (corners == null ? 0 : Arrays.hashCode(corners))) * 31 + Long.hashCode(backgroundColor)) * 31
                                + Float.hashCode(0.0F)) * 31
                        + Float.hashCode(this.confidence)) * 31
                + Long.hashCode(this.lastSeenMs)) * 31;
        int withMissed = (combined + Integer.hashCode(missedObservations)) * 31;
        return Float.hashCode(this.renderAlpha) + withMissed;
    }

    @Override
    public final String toString() {
        String corners = Arrays.toString(smoothedCornersView);
        return "LiveTextOverlayTrack(trackId=" + trackId + ", stableSourceText=" + stableSourceText + ", rect=" + rect
                + ", smoothedCornersView=" + corners + ", backgroundColor=" + backgroundColor + ", rotationDegrees=0.0, confidence=" + confidence
                + ", lastSeenMs=" + lastSeenMs + ", missedObservations=" + missedObservations + ", renderAlpha=" + renderAlpha + ")";
    }
}
