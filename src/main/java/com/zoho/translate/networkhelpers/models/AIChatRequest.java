/*
 * Value type for an AI chat request that holds a context string, a list of Message entries, a
 * vendor name and a model name. Equality, hashing and the string form all cover these four fields.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.List;
import java.util.Objects;

public final class AIChatRequest {
    public static final int $stable = 8;
    private String context;
    private List<Message> messages;
    private String ai_vendor;
    private String model;

    @Override
    public final String toString() {
        String context = this.context;
        List<Message> messages = this.messages;
        String ai_vendor = this.ai_vendor;
        String model = this.model;
        // Null fields print as the word null, and messages prints through the list's own toString.
        return "AIChatRequest(context=" + context + ", messages=" + messages + ", ai_vendor=" + ai_vendor + ", model=" + model + ")";
    }

    @Override
    public final int hashCode() {
        // The seed is context's hash times 31. The hashes of messages, ai_vendor and model are
        // then added in turn, with a multiply by 31 between steps, so with all four fields null
        // the result is 0.
        int temp = Objects.hashCode(context) * 31;
        // A null context, messages, ai_vendor or model hashes as 0, matching equals, which
        // treats nulls as equal.
        return Objects.hashCode(model) + (Objects.hashCode(ai_vendor) + (Objects.hashCode(messages) + temp) * 31) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AIChatRequest)) {
            return false;
        }
        AIChatRequest request = (AIChatRequest) other;
        // Fields are compared in the same order that hashCode folds them, and the first mismatch
        // returns false.
        if (!Objects.equals(context, request.context)) {
            return false;
        }
        if (!Objects.equals(messages, request.messages)) {
            return false;
        }
        if (!Objects.equals(ai_vendor, request.ai_vendor)) {
            return false;
        }
        if (!Objects.equals(model, request.model)) {
            return false;
        }
        return true;
    }
}
