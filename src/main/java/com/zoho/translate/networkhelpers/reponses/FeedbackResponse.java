/*
 * Reads a JSON reply with an int code and message, status and translation_id strings, with value
 * equality over all four. The three strings are marked not-null; code is primitive, so a missing
 * code key reads as 0.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeedbackResponse {
    public static final int $stable = 0;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    @NotNull
    private String message;
    @SerializedName("status")
    @NotNull
    private String status;
    @SerializedName("translation_id")
    @NotNull
    private String translation_id;

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackResponse)) {
            return false;
        } else {
            final FeedbackResponse that = (FeedbackResponse)other;
            // code is compared as an int before any string comparison, so a code mismatch returns
            // false at once.
            if (this.code != that.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.translation_id, that.translation_id);
            }
        }
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so code 200 with strings "a", "b", "c" hashes
        // to ((200*31+97)*31+98)*31+99 = 6054554.
        var result = Integer.hashCode(this.code);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.translation_id.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "FeedbackResponse(code=" + this.code + ", message=" + this.message + ", status=" + this.status + ", translation_id=" + this.translation_id + ')';
    }
}
