/*
 * Maps a JSON reply with code, message, status, a language name, a language code and a score, each
 * field taking its JSON key from @SerializedName. Only the language code has a getter. code,
 * message and status are nullable, language and language_code are marked not-null, and score is a
 * primitive double.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DetectLanguageResponse {
    public static final int $stable = 0;
    /**
     * code is a boxed Integer, so an absent JSON key leaves it null rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("language")
    @NotNull
    private String language;
    @SerializedName("language_code")
    @NotNull
    private String language_code;
    /**
     * An absent score key leaves the primitive default of 0.0.
     */
    @SerializedName("score")
    private double score;

    @NotNull
    public final String getLanguageCode() {
        return this.language_code;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetectLanguageResponse)) {
            return false;
        } else {
            final DetectLanguageResponse that = (DetectLanguageResponse)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language_code, that.language_code)) {
                return false;
            } else {
                // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from
                // -0.0, keeping equals consistent with Double.hashCode.
                return Double.compare(this.score, that.score) == 0;
            }
        }
    }

    public final int hashCode() {
        // The three nullable fields contribute 0 when absent; language and language_code are
        // hashed unguarded and must be set.
        int result = this.code == null ? 0 : this.code.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + this.language.hashCode();
        result = result * 31 + this.language_code.hashCode();
        result = result * 31 + Double.hashCode(this.score);
        return result;
    }

    @NotNull
    public final String toString() {
        return "DetectLanguageResponse(code=" + this.code + ", message=" + this.message + ", status=" + this.status + ", language=" + this.language + ", language_code=" + this.language_code + ", score=" + this.score + ')';
    }
}
