/*
 * Holds a target language, a source language and one source text, all nullable and fixed at
 * construction, with value equality over the three strings. Unlike MultiTranslatingMetaData, it
 * carries a single source string rather than a list of SourceContent items.
 */
package com.zoho.translate.networkhelpers.models;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TranslatingMetaData {
    public static final int $stable = 0;
    private final String translated_language;
    private final String source_language;
    private final String source_content;

    public TranslatingMetaData(final String translated_language, final String source_language, final String source_content) {
        this.translated_language = translated_language;
        this.source_language = source_language;
        this.source_content = source_content;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; a null field
     * equals only another null.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TranslatingMetaData)) {
            return false;
        } else {
            final TranslatingMetaData that = (TranslatingMetaData)other;
            if (!Intrinsics.areEqual(this.translated_language, that.translated_language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source_language, that.source_language)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.source_content, that.source_content);
            }
        }
    }

    public final int hashCode() {
        // Each null field contributes 0, so an instance with all three fields null hashes to 0;
        // with only source_content "a" set, the steps give 0, then 0*31+0 = 0, then 0*31+97 = 97.
        int result = this.translated_language == null ? 0 : this.translated_language.hashCode();
        result = result * 31 + (this.source_language == null ? 0 : this.source_language.hashCode());
        result = result * 31 + (this.source_content == null ? 0 : this.source_content.hashCode());
        return result;
    }

    @NotNull
    public final String toString() {
        return "TranslatingMetaData(translated_language=" + this.translated_language + ", source_language=" + this.source_language + ", source_content=" + this.source_content + ')';
    }
}
