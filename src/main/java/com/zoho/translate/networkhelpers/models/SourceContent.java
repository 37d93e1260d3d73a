/*
 * Immutable key and text pair, checked for null on construction and compared, hashed and printed
 * by both fields.
 */
package com.zoho.translate.networkhelpers.models;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SourceContent {
    public static final int $stable = 0;
    @NotNull
    private final String source_key;
    @NotNull
    private final String source_content;

    @NotNull
    public final String getSourceContent() {
        return this.source_content;
    }

    @NotNull
    public final String getSourceKey() {
        return this.source_key;
    }

    /**
     * Intrinsics.checkNotNullParameter throws at once on a null argument and names the parameter,
     * so neither field can be null afterwards, and hashCode can call them directly.
     */
    public SourceContent(@NotNull final String source_key, @NotNull final String source_content) {
        Intrinsics.checkNotNullParameter(source_key, "source_key");
        Intrinsics.checkNotNullParameter(source_content, "source_content");
        this.source_key = source_key;
        this.source_content = source_content;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceContent)) {
            return false;
        } else {
            final SourceContent that = (SourceContent)other;
            if (!Intrinsics.areEqual(this.source_key, that.source_key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.source_content, that.source_content);
            }
        }
    }

    public final int hashCode() {
        // No null guards are needed because the constructor rejects null; e.g. key "a" and content
        // "b" give 97*31+98 = 3105.
        var result = this.source_key.hashCode();
        result = result * 31 + this.source_content.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "SourceContent(source_key=" + this.source_key + ", source_content=" + this.source_content + ')';
    }
}
