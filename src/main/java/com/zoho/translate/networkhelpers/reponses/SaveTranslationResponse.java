/*
 * Holds a translation record reply: code, message and status, the record's id, two long time
 * values, both languages, the source and translated text, a type string and a favourite flag, each
 * bound by Gson to the key in its SerializedName. Only the id has a getter. equals and hashCode
 * both cover all twelve fields, in the same order.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTranslationResponse {
    public static final int $stable = 8;
    /**
     * code, the two times and isFavorite are primitives, so missing keys read as 0 or false and
     * cannot be told apart from sent zeros.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("translate_id")
    private String translate_id;
    @SerializedName("translate_time")
    private long translate_time;
    @SerializedName("translate_modified_time")
    private long translate_modified_time;
    @SerializedName("source_language")
    private String source_language;
    @SerializedName("translated_language")
    private String translated_language;
    @SerializedName("source_content")
    private String source_content;
    @SerializedName("translated_content")
    private String translated_content;
    @SerializedName("translate_type")
    private String translate_type;
    /**
     * The key is matched exactly as isFavorite, in camel case, unlike the snake-case keys around
     * it.
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;

    public final String getTranslateId() {
        return translate_id;
    }

    /**
     * Calls hashCode on all eight String fields directly, so every one must be non-null before an
     * instance is hashed; the primitive fields go through the static hashCode helpers of their
     * wrapper types.
     */
    public int hashCode() {
        int result = Integer.hashCode(code);
        result = result * 31 + message.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + translate_id.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits, so a time of 1 and a time of 4294967296
        // (2 to the 32nd) both hash to 1.
        result = result * 31 + Long.hashCode(translate_time);
        result = result * 31 + Long.hashCode(translate_modified_time);
        result = result * 31 + source_language.hashCode();
        result = result * 31 + translated_language.hashCode();
        result = result * 31 + source_content.hashCode();
        result = result * 31 + translated_content.hashCode();
        result = result * 31 + translate_type.hashCode();
        result = result * 31 + Boolean.hashCode(isFavorite);
        return result;
    }

    public String toString() {
        return "SaveTranslationResponse(code=" + code + ", message=" + message + ", status=" + status + ", translate_id=" + translate_id + ", translate_time=" + translate_time + ", translate_modified_time=" + translate_modified_time + ", source_language=" + source_language + ", translated_language=" + translated_language + ", source_content=" + source_content + ", translated_content=" + translated_content + ", translate_type=" + translate_type + ", isFavorite=" + isFavorite + ")";
    }

    /**
     * Checks fields in the same order hashCode mixes them, primitives with == and strings with
     * Intrinsics.areEqual, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveTranslationResponse)) {
            return false;
        }
        SaveTranslationResponse response = (SaveTranslationResponse) other;
        if (code != response.code) {
            return false;
        }
        if (!Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(translate_id, response.translate_id)) {
            return false;
        }
        if (translate_time != response.translate_time) {
            return false;
        }
        if (translate_modified_time != response.translate_modified_time) {
            return false;
        }
        if (!Intrinsics.areEqual(source_language, response.source_language)) {
            return false;
        }
        if (!Intrinsics.areEqual(translated_language, response.translated_language)) {
            return false;
        }
        if (!Intrinsics.areEqual(source_content, response.source_content)) {
            return false;
        }
        if (!Intrinsics.areEqual(translated_content, response.translated_content)) {
            return false;
        }
        if (!Intrinsics.areEqual(translate_type, response.translate_type)) {
            return false;
        }
        return isFavorite == response.isFavorite;
    }
}
