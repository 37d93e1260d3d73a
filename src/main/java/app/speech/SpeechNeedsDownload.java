/*
 * Speech language status for a language whose model must be downloaded first, recording the
 * current network kind and whether the previous attempt failed. All three fields take part in
 * equality and hashing, so a change in connectivity or in the failure flag produces an unequal
 * status.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechNeedsDownload implements SpeechLanguageStatus {
    public final String languageCode;
    public final NetworkType network;
    public final boolean lastAttemptFailed;

    public SpeechNeedsDownload(String languageCode, NetworkType network, boolean z) {
        // Throws for a null network.
        Intrinsics.checkNotNullParameter(network, "network");
        this.languageCode = languageCode;
        this.network = network;
        this.lastAttemptFailed = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechNeedsDownload)) {
            return false;
        }
        SpeechNeedsDownload speechNeedsDownload = (SpeechNeedsDownload) other;
        return this.languageCode.equals(speechNeedsDownload.languageCode) && this.network == speechNeedsDownload.network && this.lastAttemptFailed == speechNeedsDownload.lastAttemptFailed;
    }

    public final int hashCode() {
        // Computes (code hash*31 + network hash)*31 + flag hash, the same 31-multiplier scheme the
        // other status values use.
        return (((this.languageCode.hashCode() * 31) + this.network.hashCode()) * 31) + Boolean.hashCode(this.lastAttemptFailed);
    }

    public final String toString() {
        return "SpeechNeedsDownload(languageCode=" + this.languageCode + ", network=" + this.network + ", lastAttemptFailed=" + this.lastAttemptFailed + ")";
    }
}
