/*
 * Speech language status holding one language code; two instances are equal exactly when their
 * codes are equal, and the hash is the code's own hash.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechUnsupported implements SpeechLanguageStatus {
    public final String languageCode;

    public SpeechUnsupported(String str) {
        this.languageCode = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SpeechUnsupported) && Intrinsics.areEqual(this.languageCode, ((SpeechUnsupported) other).languageCode);
    }

    public final int hashCode() {
        return this.languageCode.hashCode();
    }

    public final String toString() {
        return "SpeechUnsupported(languageCode=" + this.languageCode + ")";
    }
}
