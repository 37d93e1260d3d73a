/*
 * Holds one translated item, namely the source text, a source key and the translated text, which
 * Gson fills from source_content, source_key and translated_content. All three may be null;
 * equality compares them by value and hashing counts a null as zero.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedContent {
    public static final int $stable = 0;

    @SerializedName("source_content")
    private String sourceContent;

    @SerializedName("source_key")
    private String sourceKey;

    @SerializedName("translated_content")
    private String translatedContent;

    public final String getSourceKey() {
        return sourceKey;
    }

    public final String getTranslatedContent() {
        return translatedContent;
    }

    public String toString() {
        return "TranslatedContent(sourceContent=" + sourceContent + ", sourceKey=" + sourceKey + ", translatedContent=" + translatedContent + ")";
    }

    /**
     * Value equality over all three strings; MultiTranslatedResponse compares its content lists
     * through this method.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslatedContent)) {
            return false;
        }
        TranslatedContent content = (TranslatedContent) other;
        if (!Intrinsics.areEqual(sourceContent, content.sourceContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceKey, content.sourceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(translatedContent, content.translatedContent)) {
            return false;
        }
        return true;
    }

    /**
     * With only translatedContent set, the hash is exactly that string's hash, since it is added
     * last after two zeros.
     */
    @Override
    public int hashCode() {
        int result = sourceContent == null ? 0 : sourceContent.hashCode();
        result = result * 31 + (sourceKey == null ? 0 : sourceKey.hashCode());
        result = result * 31 + (translatedContent == null ? 0 : translatedContent.hashCode());
        return result;
    }
}
