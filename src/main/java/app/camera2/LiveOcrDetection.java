/*
 * Value object for one text region reported by a single live OCR pass: bounds, recognized text,
 * background color as a long, and confidence. All four fields are final, and text is checked for
 * null at construction. equals and hashCode compare these four fields. toString also prints a
 * rotation of 0.0 and a cornersView, which Arrays.toString renders as the text null.
 */
package app.camera2;

import android.graphics.RectF;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text region detected by live OCR.
 */
public final class LiveOcrDetection {
    /**
     * The reference is final, but RectF contents can still change, and that would change equality
     * and the hash.
     */
    public final RectF rect;
    public final String text;
    public final long backgroundColor;
    public final float confidence;

    public LiveOcrDetection(RectF rectF, String str, long j, float f) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.rect = rectF;
        this.text = str;
        this.backgroundColor = j;
        this.confidence = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveOcrDetection)) {
            return false;
        }
        LiveOcrDetection liveOcrDetection = (LiveOcrDetection) obj;
        return this.rect.equals(liveOcrDetection.rect) && Intrinsics.areEqual(this.text, liveOcrDetection.text) && this.backgroundColor == liveOcrDetection.backgroundColor && Float.compare(0.0f, 0.0f) == 0 && Intrinsics.areEqual((Object) null, null) && Float.compare(this.confidence, liveOcrDetection.confidence) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.confidence) + ((((this.rect.hashCode() * 31 + this.text.hashCode()) * 31 + Long.hashCode(this.backgroundColor)) * 31 + Float.hashCode(0.0f)) * 961);
    }

    public final String toString() {
        String arrays = Arrays.toString((float[]) null);
        StringBuilder sb = new StringBuilder("LiveOcrDetection(rect=");
        sb.append(this.rect);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", rotationDegrees=0.0, cornersView=");
        sb.append(arrays);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(")");
        return sb.toString();
    }
}
