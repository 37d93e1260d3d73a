/*
 * Feedback payload that pairs a source and target language with a list of ApiFeedbackContent
 * entries, a free comment and a feedback type, plus a feedback_id. Equality and hashing cover all
 * six fields, feedback_id included, so an instance with an id never equals one without.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ApiFeedback {
    public static final int $stable = 8;
    /**
     * Starts null, and no member here assigns it, so every instance built by the constructor
     * carries a null id.
     */
    private String feedback_id = null;
    private final String source_language;
    private final String translated_language;
    private List<ApiFeedbackContent> translate_feedback;
    private String comment;
    private String feedback_type;

    /**
     * Takes an ArrayList but stores it in a List field by direct assignment, so later changes to
     * the caller's list show through this object.
     */
    public ApiFeedback(String source_language, String translated_language, ArrayList<ApiFeedbackContent> translate_feedback,
            String comment, String feedback_type) {
        this.source_language = source_language;
        this.translated_language = translated_language;
        this.translate_feedback = translate_feedback;
        this.comment = comment;
        this.feedback_type = feedback_type;
    }

    @Override
    public final String toString() {
        String feedback_id = this.feedback_id;
        String source_language = this.source_language;
        String translated_language = this.translated_language;
        List<ApiFeedbackContent> translate_feedback = this.translate_feedback;
        String comment = this.comment;
        String feedback_type = this.feedback_type;
        return "ApiFeedback(feedback_id=" + feedback_id + ", source_language=" + source_language + ", translated_language=" + translated_language + ", translate_feedback=" + translate_feedback + ", comment=" + comment + ", feedback_type=" + feedback_type + ")";
    }

    @Override
    public final int hashCode() {
        int result = (feedback_id == null ? 0 : feedback_id.hashCode()) * 31;
        // source_language and translated_language are hashed without a null check, so both must be
        // non-null before hashCode is called.
        result = (source_language.hashCode() + result) * 31;
        result = (translated_language.hashCode() + result) * 31;
        // The remaining fields may be null; a null field adds 0 before the next multiply by 31.
        result = (result + (translate_feedback == null ? 0 : translate_feedback.hashCode())) * 31;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        return result + (feedback_type != null ? feedback_type.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiFeedback)) {
            return false;
        }
        ApiFeedback feedback = (ApiFeedback) other;
        // feedback_id is compared first, and the other fields follow in the order hashCode folds
        // them.
        if (!Objects.equals(feedback_id, feedback.feedback_id)) {
            return false;
        }
        if (!Objects.equals(source_language, feedback.source_language)) {
            return false;
        }
        if (!Objects.equals(translated_language, feedback.translated_language)) {
            return false;
        }
        if (!Objects.equals(translate_feedback, feedback.translate_feedback)) {
            return false;
        }
        if (!Objects.equals(comment, feedback.comment)) {
            return false;
        }
        if (!Objects.equals(feedback_type, feedback.feedback_type)) {
            return false;
        }
        return true;
    }
}
