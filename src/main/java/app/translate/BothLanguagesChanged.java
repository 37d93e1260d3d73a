/*
 * A LanguageAction that carries a new source language and a new target language together, and both
 * must be non-null at construction. Equality and hash compare the two languages by value and in
 * order, so the action for (a, b) differs from the action for (b, a). toString emits an uppercase
 * tag followed by both fields.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

public final class BothLanguagesChanged extends LanguageAction {

    public final Language srcLanguage;
    public final Language targetLanguage;

    public BothLanguagesChanged(Language srcLanguage, Language targetLanguage) {
        Intrinsics.checkNotNullParameter(srcLanguage, "srcLanguage");
        Intrinsics.checkNotNullParameter(targetLanguage, "targetLanguage");
        this.srcLanguage = srcLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BothLanguagesChanged)) return false;
        BothLanguagesChanged other = (BothLanguagesChanged) obj;
        if (!Intrinsics.areEqual(srcLanguage, other.srcLanguage)) return false;
        if (!Intrinsics.areEqual(targetLanguage, other.targetLanguage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The source goes in first and is then multiplied by 31, so swapping the two languages
        // usually gives a different hash.
        int result = srcLanguage.hashCode();
        result = 31 * result + targetLanguage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BOTH_LANGUAGES_CHANGED(srcLanguage=" + srcLanguage + ", targetLanguage=" + targetLanguage + ")";
    }
}
