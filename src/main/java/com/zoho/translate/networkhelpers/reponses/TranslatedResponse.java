/*
 * Holds a single-text translation reply: code, message and status, plus the source and translated
 * text and their two language values, each filled by Gson from the key in its SerializedName.
 * Getters expose the code, both texts and both languages, while message and status are read only
 * by equals, hashCode and toString. Every field is a reference type that may be null, and the
 * three value methods accept nulls.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedResponse {

    public static final int $stable = 0;

    /**
     * Integer rather than int, so getCode can return null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("message")
    private String message;

    @SerializedName("source_content")
    private String sourceContent;

    @SerializedName("source_language")
    private String sourceLanguage;

    @SerializedName("status")
    private String status;

    @SerializedName("translated_content")
    private String translatedContent;

    @SerializedName("translated_language")
    private String translatedLanguage;

    public final Integer getCode() {
        return code;
    }

    public final String getSourceContent() {
        return sourceContent;
    }

    public final String getSourceLanguage() {
        return sourceLanguage;
    }

    public final String getTranslatedContent() {
        return translatedContent;
    }

    public final String getTranslatedLanguage() {
        return translatedLanguage;
    }

    public String toString() {
        return "TranslatedResponse(code=" + code + ", message=" + message + ", sourceContent=" + sourceContent + ", sourceLanguage=" +
                sourceLanguage + ", status=" + status + ", translatedContent=" + translatedContent + ", translatedLanguage=" + translatedLanguage + ")";
    }

    /**
     * Checks the seven fields with Intrinsics.areEqual, which treats two nulls as equal, in the
     * same order that hashCode mixes them.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslatedResponse)) {
            return false;
        }
        TranslatedResponse response = (TranslatedResponse) other;
        if (!Intrinsics.areEqual(code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceContent, response.sourceContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceLanguage, response.sourceLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(translatedContent, response.translatedContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(translatedLanguage, response.translatedLanguage)) {
            return false;
        }
        return true;
    }

    /**
     * With only status set to "ok", the hash is 3548 times 961, which is 3409628, because "ok"
     * hashes to 3548 and two fields follow status.
     */
    @Override
    public int hashCode() {
        int result = code == null ? 0 : code.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (sourceContent == null ? 0 : sourceContent.hashCode());
        result = result * 31 + (sourceLanguage == null ? 0 : sourceLanguage.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (translatedContent == null ? 0 : translatedContent.hashCode());
        result = result * 31 + (translatedLanguage == null ? 0 : translatedLanguage.hashCode());
        return result;
    }
}
