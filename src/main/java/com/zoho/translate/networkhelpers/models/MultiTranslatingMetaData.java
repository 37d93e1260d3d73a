/*
 * Bundles a target language, a source language and a list of SourceContent items, with value
 * equality over all three fields. The two language strings may be null, while the list is marked
 * not-null. The constructor keeps the caller's list reference rather than a copy, so later changes
 * to that list show through in equals, hashCode and toString.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MultiTranslatingMetaData {
    public static final int $stable = 8;
    private final String translated_language;
    private final String source_language;
    @NotNull
    private final List<SourceContent> source_contents;

    /**
     * Takes an ArrayList but stores it under the List type, so the rest of the class relies only
     * on List behaviour.
     */
    public MultiTranslatingMetaData(final String translated_language, final String source_language, @NotNull final ArrayList<SourceContent> source_contents) {
        this.translated_language = translated_language;
        this.source_language = source_language;
        this.source_contents = source_contents;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultiTranslatingMetaData)) {
            return false;
        } else {
            final MultiTranslatingMetaData that = (MultiTranslatingMetaData)other;
            if (!Intrinsics.areEqual(this.translated_language, that.translated_language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source_language, that.source_language)) {
                return false;
            } else {
                // List equality is element-wise through SourceContent.equals, so the same items in
                // a different order are not equal.
                return Intrinsics.areEqual(this.source_contents, that.source_contents);
            }
        }
    }

    public final int hashCode() {
        int result = this.translated_language == null ? 0 : this.translated_language.hashCode();
        result = result * 31 + (this.source_language == null ? 0 : this.source_language.hashCode());
        // The list is hashed without a null guard, matching its not-null marking; its hash depends
        // on every element's hashCode, in order.
        result = result * 31 + this.source_contents.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "MultiTranslatingMetaData(translated_language=" + this.translated_language + ", source_language=" + this.source_language + ", source_contents=" + this.source_contents + ')';
    }
}
