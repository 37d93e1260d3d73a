/*
 * A LanguageAction that carries a single non-null source language. Equality and hash come entirely
 * from that language. Two actions for the same language are therefore equal, and a StateFlow
 * holding one will not emit the other.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

public final class SourceLanguageChanged extends LanguageAction {

    public final Language language;

    public SourceLanguageChanged(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceLanguageChanged)) return false;
        SourceLanguageChanged other = (SourceLanguageChanged) obj;
        if (!Intrinsics.areEqual(language, other.language)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return language.hashCode();
    }

    @Override
    public final String toString() {
        return "SOURCE_LANGUAGE_CHANGED(language=" + language + ")";
    }
}
