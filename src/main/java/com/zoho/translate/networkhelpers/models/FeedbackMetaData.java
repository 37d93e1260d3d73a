/*
 * Immutable set of six strings that describe one feedback item: a device id, the source and
 * translated text with their languages, and the user's updated text. Every field is set once in
 * the constructor. All six take part in equality, hashing and the string form, which print and
 * compare them in declaration order.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.Objects;

public final class FeedbackMetaData {
    public static final int $stable = 0;
    private final String device_id;
    private final String source_content;
    private final String source_language;
    private final String translated_content;
    private final String translated_language;
    private final String updated_content;

    /**
     * Arguments are stored as given, with no null or empty check, so any field may be null.
     */
    public FeedbackMetaData(String device_id, String source_content, String source_language, String translated_content,
            String translated_language, String updated_content) {
        this.device_id = device_id;
        this.source_content = source_content;
        this.source_language = source_language;
        this.translated_content = translated_content;
        this.translated_language = translated_language;
        this.updated_content = updated_content;
    }

    @Override
    public final String toString() {
        String device_id = this.device_id;
        String source_content = this.source_content;
        String source_language = this.source_language;
        String translated_content = this.translated_content;
        String translated_language = this.translated_language;
        String updated_content = this.updated_content;
        // A null field prints as the word null.
        return "FeedbackMetaData(device_id=" + device_id + ", source_content=" + source_content + ", source_language=" + source_language + ", translated_content=" + translated_content + ", translated_language=" + translated_language + ", updated_content=" + updated_content + ")";
    }

    @Override
    public final int hashCode() {
        // A null field contributes zero, matching equals, which also accepts nulls.
        int temp = Objects.hashCode(device_id) * 31;
        // Fields fold in declaration order as ((((d*31+sc)*31+sl)*31+tc)*31+tl)*31+uc, where each
        // term is that field's hash, so all six null gives 0.
        return Objects.hashCode(updated_content) + (Objects.hashCode(translated_language) + (Objects.hashCode(translated_content) + (Objects.hashCode(source_language) + (Objects.hashCode(source_content) + temp) * 31) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackMetaData)) {
            return false;
        }
        FeedbackMetaData data = (FeedbackMetaData) other;
        // Each pair is compared with Objects.equals, stopping at the first mismatch.
        if (!Objects.equals(device_id, data.device_id)) {
            return false;
        }
        if (!Objects.equals(source_content, data.source_content)) {
            return false;
        }
        if (!Objects.equals(source_language, data.source_language)) {
            return false;
        }
        if (!Objects.equals(translated_content, data.translated_content)) {
            return false;
        }
        if (!Objects.equals(translated_language, data.translated_language)) {
            return false;
        }
        if (!Objects.equals(updated_content, data.updated_content)) {
            return false;
        }
        return true;
    }
}
