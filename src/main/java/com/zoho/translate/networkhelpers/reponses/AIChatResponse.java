/*
 * Holds a chat reply: a numeric code, status and message strings, a context string, a list of
 * Message entries, and vendor and model names. Equality, hashing and printing cover all seven
 * fields, and the list parts delegate to Message for each entry.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.zoho.translate.networkhelpers.models.Message;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AIChatResponse {
    public static final int $stable = 8;
    private int code;
    @NotNull
    private String status;
    @NotNull
    private String message;
    @NotNull
    private String context;
    @NotNull
    private List<Message> messages;
    @NotNull
    private String ai_vendor;
    @NotNull
    private String model;

    /**
     * Compares code first as a primitive int, then the six object fields in order; messages uses
     * List.equals, and so Message.equals for each element in order.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AIChatResponse)) {
            return false;
        } else {
            final AIChatResponse that = (AIChatResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.context, that.context)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messages, that.messages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ai_vendor, that.ai_vendor)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.model, that.model);
            }
        }
    }

    public final int hashCode() {
        // Integer.hashCode(code) is the code value itself, e.g. 200 contributes 200 before the
        // first multiply by 31.
        var result = Integer.hashCode(this.code);
        // These fields are marked not-null and are hashed without guards, so each must be set
        // before hashCode is called.
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.context.hashCode();
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + this.ai_vendor.hashCode();
        result = result * 31 + this.model.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        // messages prints through List.toString, which calls Message.toString for each entry.
        return "AIChatResponse(code=" + this.code + ", status=" + this.status + ", message=" + this.message + ", context=" + this.context + ", messages=" + this.messages + ", ai_vendor=" + this.ai_vendor + ", model=" + this.model + ')';
    }
}
