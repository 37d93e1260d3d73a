/*
 * A LanguageAction that records a swap: the new source and target languages, plus whether a
 * translation must run again. Both languages must be non-null. The boolean takes part in equality
 * and hash, so the same language pair with different needTranslation values forms two distinct
 * actions that a StateFlow will both emit.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

public final class LanguagesSwapped extends LanguageAction {

    public final Language srcLanguage;
    public final Language targetLanguage;
    public final boolean needTranslation;

    public LanguagesSwapped(Language srcLanguage, Language targetLanguage, boolean needTranslation) {
        Intrinsics.checkNotNullParameter(srcLanguage, "srcLanguage");
        Intrinsics.checkNotNullParameter(targetLanguage, "targetLanguage");
        this.srcLanguage = srcLanguage;
        this.targetLanguage = targetLanguage;
        this.needTranslation = needTranslation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguagesSwapped)) return false;
        LanguagesSwapped other = (LanguagesSwapped) obj;
        if (!Intrinsics.areEqual(srcLanguage, other.srcLanguage)) return false;
        if (!Intrinsics.areEqual(targetLanguage, other.targetLanguage)) return false;
        if (needTranslation != other.needTranslation) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = srcLanguage.hashCode();
        result = 31 * result + targetLanguage.hashCode();
        // The numbers 1231 and 1237 match Boolean.hashCode for true and false.
        result = 31 * result + (needTranslation ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "LANGUAGES_SWAPPED(srcLanguage=" + srcLanguage + ", targetLanguage=" + targetLanguage + ", needTranslation=" + needTranslation + ")";
    }
}
