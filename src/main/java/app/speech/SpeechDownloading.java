/*
 * Speech language status for a language whose model is downloading, with an optional percentage.
 * Equality compares both code and percent, and a null percent hashes as 0, so a status without a
 * percentage never equals one with a number.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechDownloading implements SpeechLanguageStatus {
    public final String languageCode;
    public final Integer percent;

    /**
     * Takes the percent first and the code second, the reverse of the field order.
     */
    public SpeechDownloading(Integer num, String languageCode) {
        this.languageCode = languageCode;
        this.percent = num;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechDownloading)) {
            return false;
        }
        SpeechDownloading speechDownloading = (SpeechDownloading) other;
        return Intrinsics.areEqual(this.languageCode, speechDownloading.languageCode) && Intrinsics.areEqual(this.percent, speechDownloading.percent);
    }

    public final int hashCode() {
        int iHashCode = this.languageCode.hashCode() * 31;
        Integer num = this.percent;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "SpeechDownloading(languageCode=" + this.languageCode + ", percent=" + this.percent + ")";
    }
}
