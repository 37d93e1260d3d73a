/*
 * Holds one feedback correction: the source text, the translated text and an optional user-edited
 * version, with value equality over all three.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.Objects;

public final class ApiFeedbackContent {
    public static final int $stable = 8;
    private final String source_content;
    private final String translated_content;
    /**
     * The only non-final field, though no member here changes it after construction.
     */
    private String updated_content;

    public ApiFeedbackContent(String source_content, String translated_content, String updated_content) {
        this.source_content = source_content;
        this.translated_content = translated_content;
        this.updated_content = updated_content;
    }

    @Override
    public final String toString() {
        String source_content = this.source_content;
        String translated_content = this.translated_content;
        String updated_content = this.updated_content;
        return "ApiFeedbackContent(source_content=" + source_content + ", translated_content=" + translated_content + ", updated_content=" + updated_content + ")";
    }

    @Override
    public final int hashCode() {
        // source_content and translated_content are dereferenced directly, so both must be
        // non-null to hash, while updated_content may be null and then adds 0.
        int temp = source_content.hashCode() * 31;
        String updated_content = this.updated_content;
        // The result is (source*31 + translated)*31 + updated, which reduces to (source*31 +
        // translated)*31 when updated_content is null.
        return (updated_content == null ? 0 : updated_content.hashCode()) + (translated_content.hashCode() + temp) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiFeedbackContent)) {
            return false;
        }
        ApiFeedbackContent content = (ApiFeedbackContent) other;
        // Each field is compared with Objects.equals in constructor order, and the first mismatch
        // returns false.
        if (!Objects.equals(source_content, content.source_content)) {
            return false;
        }
        if (!Objects.equals(translated_content, content.translated_content)) {
            return false;
        }
        if (!Objects.equals(updated_content, content.updated_content)) {
            return false;
        }
        return true;
    }
}
