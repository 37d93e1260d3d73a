/*
 * Immutable request body that carries one source text for language detection and is compared,
 * hashed and printed by that text alone.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.Objects;

public final class ApiDetectLanguage {
    public static final int $stable = 0;
    private final String source_content;

    public ApiDetectLanguage(String source_content) {
        this.source_content = source_content;
    }

    @Override
    public final String toString() {
        return "ApiDetectLanguage(source_content=" + source_content + ")";
    }

    @Override
    public final int hashCode() {
        String source_content = this.source_content;
        // A null text hashes to 0, which agrees with equals, where two null texts count as equal.
        return source_content == null ? 0 : source_content.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiDetectLanguage)) {
            return false;
        }
        ApiDetectLanguage language = (ApiDetectLanguage) other;
        // Equality rests only on source_content, so two instances holding the same text are
        // interchangeable as map or set keys.
        if (!Objects.equals(source_content, language.source_content)) {
            return false;
        }
        return true;
    }
}
