/*
 * Reads a JSON reply with code, conversation summary, message and status, all nullable; only the
 * summary has a getter. The no-argument constructor sets every field to null, so any key Gson does
 * not fill stays null.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DocumentSummaryResponse {
    public static final int $stable = 0;
    @SerializedName("code")
    private final Integer code;
    /**
     * The JSON key conversation_summary maps onto the camel-case field conversationSummary.
     */
    @SerializedName("conversation_summary")
    private final String conversationSummary;
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final String status;

    public DocumentSummaryResponse() {
        this.code = null;
        this.conversationSummary = null;
        this.message = null;
        this.status = null;
    }

    /**
     * May return null, so callers must check before use.
     */
    public final String getConversationSummary() {
        return this.conversationSummary;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentSummaryResponse)) {
            return false;
        } else {
            final DocumentSummaryResponse that = (DocumentSummaryResponse)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.conversationSummary, that.conversationSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, that.status);
            }
        }
    }

    public final int hashCode() {
        // Every field may be null and then contributes 0, so an instance straight from the
        // constructor hashes to 0.
        int result = this.code == null ? 0 : this.code.hashCode();
        result = result * 31 + (this.conversationSummary == null ? 0 : this.conversationSummary.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        return result;
    }

    @NotNull
    public final String toString() {
        return "DocumentSummaryResponse(code=" + this.code + ", conversationSummary=" + this.conversationSummary + ", message=" + this.message + ", status=" + this.status + ')';
    }
}
