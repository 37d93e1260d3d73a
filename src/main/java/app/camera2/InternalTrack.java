/*
 * Mutable per-track record for one OCR text region followed across frames: a fixed trackId plus
 * its settled text, its latest recognized text, bounds, optional smoothed corners, background
 * color, confidence and timing counters. The constructor sets everything except missedObservations
 * and textNoiseStreak, which start at 0. OcrOverlayRenderer kind 0 reads lastSeenMs and
 * missedObservations to decide whether a track has gone stale. equals, hashCode and toString cover
 * every field, plus a rotation term held at 0.0.
 */
package app.camera2;

import android.graphics.RectF;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Internal state of a tracked OCR text region.
 */
public final class InternalTrack {
    public final long trackId;
    public String stableSourceText;
    public String lastOcrText;
    /**
     * The reference is final, but RectF is itself mutable, so the bounds can still change in
     * place.
     */
    public final RectF rect;
    /**
     * May be null; hashCode maps a null array to 0 instead of hashing it.
     */
    public final float[] smoothedCorners;
    public long backgroundColor;
    public float confidence;
    /**
     * Time in ms of the last sighting; e.g. with a current time of 10000 and lastSeenMs 6500, the
     * 3500 ms gap exceeds the 3200 ms limit in OcrOverlayRenderer.
     */
    public long lastSeenMs;
    /**
     * Once this count is above 14, OcrOverlayRenderer treats the track as stale no matter how
     * recent lastSeenMs is.
     */
    public int missedObservations;
    public int textNoiseStreak;

    public InternalTrack(long j, String str, String str2, RectF rectF, float[] fArr, long j2, float f, long j3) {
        Intrinsics.checkNotNullParameter(str, "stableSourceText");
        Intrinsics.checkNotNullParameter(str2, "lastOcrText");
        this.trackId = j;
        this.stableSourceText = str;
        this.lastOcrText = str2;
        this.rect = rectF;
        this.smoothedCorners = fArr;
        this.backgroundColor = j2;
        this.confidence = f;
        this.lastSeenMs = j3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalTrack)) {
            return false;
        }
        InternalTrack internalTrack = (InternalTrack) obj;
        return this.trackId == internalTrack.trackId && Intrinsics.areEqual(this.stableSourceText, internalTrack.stableSourceText) && Intrinsics.areEqual(this.lastOcrText, internalTrack.lastOcrText) && this.rect.equals(internalTrack.rect) && Intrinsics.areEqual(this.smoothedCorners, internalTrack.smoothedCorners) && this.backgroundColor == internalTrack.backgroundColor && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.confidence, internalTrack.confidence) == 0 && this.lastSeenMs == internalTrack.lastSeenMs && this.missedObservations == internalTrack.missedObservations && this.textNoiseStreak == internalTrack.textNoiseStreak;
    }

    public final int hashCode() {
        // The hash follows the mutable fields, so a track must not be changed while it is stored
        // in a hashed collection.
        int hashCode = (this.rect.hashCode() + ((Long.hashCode(this.trackId) * 31 + this.stableSourceText.hashCode()) * 31 + this.lastOcrText.hashCode()) * 31) * 31;
        float[] fArr = this.smoothedCorners;
        int i = (((((hashCode + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31 + Long.hashCode(this.backgroundColor)) * 31 + Float.hashCode(0.0f)) * 31 + Float.hashCode(this.confidence)) * 31 + Long.hashCode(this.lastSeenMs)) * 31;
        int g = (i + Integer.hashCode(this.missedObservations)) * 31;
        return Integer.hashCode(this.textNoiseStreak) + g;
    }

    public final String toString() {
        String str = this.stableSourceText;
        String str2 = this.lastOcrText;
        float[] fArr = this.smoothedCorners;
        float f = this.confidence;
        long j = this.lastSeenMs;
        int i = this.missedObservations;
        int i2 = this.textNoiseStreak;
        StringBuilder sb = new StringBuilder("InternalTrack(trackId=");
        sb.append(this.trackId);
        sb.append(", stableSourceText=");
        sb.append(str);
        sb.append(", lastOcrText=");
        sb.append(str2);
        sb.append(", rect=");
        sb.append(this.rect);
        sb.append(", smoothedCorners=");
        sb.append(Arrays.toString(fArr));
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", rotationDegrees=0.0, confidence=");
        sb.append(f);
        sb.append(", lastSeenMs=");
        sb.append(j);
        sb.append(", missedObservations=");
        sb.append(i);
        sb.append(", textNoiseStreak=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
