/*
 * A LanguageAction that carries one source language. TranslationHomeViewModel.setSourceLanguage
 * stores a new one in its translate-state flow each time the source is set. Equality and hash
 * defer to the language, so setting the same language twice yields equal values, and a StateFlow
 * does not emit a value equal to its current one.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

public final class DetectedSourceLanguage extends LanguageAction {

    public final Language language;

    public DetectedSourceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DetectedSourceLanguage)) return false;
        DetectedSourceLanguage other = (DetectedSourceLanguage) obj;
        if (!Intrinsics.areEqual(language, other.language)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return language.hashCode();
    }

    @Override
    public final String toString() {
        return "DETECTED_SOURCE_LANGUAGE(language=" + language + ")";
    }
}
