/*
 * Immutable value describing a model download's progress for one language tag: its index, the
 * total count and whether it is waiting for Wi-Fi. Equality and hashing cover all four fields, so
 * two progress values with the same tag and numbers compare equal.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class ModelDownloadProgress {
    public final int index;
    public final String languageTag;
    public final int total;
    public final boolean waitingForWifi;

    /**
     * Throws for a null tag; index and total are stored without any range check.
     */
    public ModelDownloadProgress(final String languageTag, int iIntValue, int iIntValue2, boolean z) {
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        this.languageTag = languageTag;
        this.index = iIntValue;
        this.total = iIntValue2;
        this.waitingForWifi = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelDownloadProgress)) {
            return false;
        }
        ModelDownloadProgress modelDownloadProgress = (ModelDownloadProgress) other;
        return Intrinsics.areEqual(this.languageTag, modelDownloadProgress.languageTag) && this.index == modelDownloadProgress.index && this.total == modelDownloadProgress.total && this.waitingForWifi == modelDownloadProgress.waitingForWifi;
    }

    public final int hashCode() {
        // Mixes tag, index, total and flag in that order, multiplying by 31 between steps; tag
        // hash h, index 1, total 3 and false give ((h*31+1)*31+3)*31+1237.
        int iHashCode = this.languageTag.hashCode() * 31;
        int iHashCode2 = (iHashCode + Integer.hashCode(this.index)) * 31;
        int iHashCode3 = (iHashCode2 + Integer.hashCode(this.total)) * 31;
        return Boolean.hashCode(this.waitingForWifi) + iHashCode3;
    }

    public final String toString() {
        return "ModelDownloadProgress(languageTag=" + this.languageTag + ", index=" + this.index + ", total=" + this.total + ", waitingForWifi=" + this.waitingForWifi + ")";
    }
}
