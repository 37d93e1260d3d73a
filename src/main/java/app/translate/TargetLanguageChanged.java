/*
 * LanguageAction that carries the newly chosen target Language. It equals another instance when
 * the languages are equal, hashes by the language and prints as TARGET_LANGUAGE_CHANGED.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

public final class TargetLanguageChanged extends LanguageAction {
    public final Language language;

    public TargetLanguageChanged(Language language) {
        // Null is rejected with an exception here, so hashCode can dereference language without a
        // check.
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetLanguageChanged)) {
            return false;
        }
        TargetLanguageChanged targetLanguageChanged = (TargetLanguageChanged) obj;
        return Intrinsics.areEqual(this.language, targetLanguageChanged.language);
    }

    public final int hashCode() {
        return this.language.hashCode();
    }

    public final String toString() {
        return "TARGET_LANGUAGE_CHANGED(language=" + this.language + ")";
    }
}
