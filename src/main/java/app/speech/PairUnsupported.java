/*
 * Speech language status carrying a list of language codes. Equality and hashing delegate to that
 * list, so two instances holding equal lists in the same order are equal.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PairUnsupported implements SpeechLanguageStatus {
    public final List languageCodes;

    public PairUnsupported(List languageCodes) {
        // Throws for a null list; the list is stored by reference, so later changes to it also
        // change this status's equality and hash.
        Intrinsics.checkNotNullParameter(languageCodes, "languageCodes");
        this.languageCodes = languageCodes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairUnsupported)) {
            return false;
        }
        return Intrinsics.areEqual(this.languageCodes, ((PairUnsupported) other).languageCodes);
    }

    public final int hashCode() {
        return this.languageCodes.hashCode();
    }

    public final String toString() {
        return "PairUnsupported(languageCodes=" + this.languageCodes + ")";
    }
}
