/*
 * Reads a JSON reply with an int code and message, status and translate_id strings, compared,
 * hashed and printed over all four fields; it declares no getters.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetTranslationResponse {
    public static final int $stable = 0;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    @NotNull
    private String message;
    @SerializedName("status")
    @NotNull
    private String status;
    /**
     * The JSON key here is translate_id, unlike translation_id in FeedbackResponse.
     */
    @SerializedName("translate_id")
    @NotNull
    private String translate_id;

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetTranslationResponse)) {
            return false;
        } else {
            final GetTranslationResponse that = (GetTranslationResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.translate_id, that.translate_id);
            }
        }
    }

    public final int hashCode() {
        // Starts from the raw code value and folds in each not-null string with multiplier 31;
        // e.g. code 0 with "a", "b", "c" gives (97*31+98)*31+99 = 96354.
        var result = Integer.hashCode(this.code);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.translate_id.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "GetTranslationResponse(code=" + this.code + ", message=" + this.message + ", status=" + this.status + ", translate_id=" + this.translate_id + ')';
    }
}
