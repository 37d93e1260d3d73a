/*
 * Wraps a list of Language entries together with a code, message and status that Gson fills from
 * the matching JSON keys, and only the list has a getter. Equality and hashing cover all four
 * fields, so two replies that differ only in their message are not equal.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesResponse {

    public static final int $stable = 8;

    /**
     * Primitive int, so a missing code key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("languages")
    private List<Language> languages;

    /**
     * Returns the field itself, so callers share the parsed list and any change they make shows
     * here; it stays null unless something sets it.
     */
    public final List<Language> getLanguages() {

        return languages;
    }

    /**
     * Like equals, this tolerates message, status and languages being null, hashing a null field
     * as zero.
     */
    public int hashCode() {
        int result = Integer.hashCode(code);
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (languages == null ? 0 : languages.hashCode());
        return result;
    }

    /**
     * List equality works element by element through Language.equals and is order-sensitive, so
     * the same languages in another order make two responses unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguagesResponse)) {
            return false;
        }
        LanguagesResponse response = (LanguagesResponse) other;
        if (code != response.code) {
            return false;
        }
        if (!Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(languages, response.languages)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "LanguagesResponse(code=" + code + ", message=" + message + ", status=" + status + ", languages=" + languages + ")";
    }
}
