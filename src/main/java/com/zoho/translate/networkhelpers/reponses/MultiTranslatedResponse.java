/*
 * Holds a batch translation reply: a code, status and message, the source and translated language
 * values, and a list of TranslatedContent items, each filled by Gson from the key in its
 * SerializedName. All fields are reference types and may be null, and equals, hashCode and
 * toString accept that. Only the content list is exposed, and it is returned as a raw List.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTranslatedResponse {
    public static final int $stable = 8;

    @SerializedName("code")
    private Integer code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("source_language")
    private String sourceLanguage;
    @SerializedName("translated_language")
    private String translatedLanguage;
    @SerializedName("source_contents")
    private List<TranslatedContent> sourceContents;

    /**
     * Returns the list itself with its element type dropped, so callers must cast each element to
     * TranslatedContent to use it; the result is null if nothing set the field.
     */
    public final List getSourceContents() {
        return sourceContents;
    }

    public String toString() {
        return "MultiTranslatedResponse(code=" + code + ", status=" + status + ", message=" + message + ", sourceLanguage=" + sourceLanguage + ", translatedLanguage=" + translatedLanguage + ", sourceContents=" + sourceContents + ")";
    }

    /**
     * Fields are compared in declaration order; the list goes through List.equals, which compares
     * TranslatedContent items pairwise and in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiTranslatedResponse)) {
            return false;
        }
        MultiTranslatedResponse response = (MultiTranslatedResponse) other;
        if (!Intrinsics.areEqual(code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceLanguage, response.sourceLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(translatedLanguage, response.translatedLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceContents, response.sourceContents)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0, so a reply with only code 5 hashes to 5 times 31 to the fifth power,
     * which is 143145755, because five fields follow code.
     */
    @Override
    public int hashCode() {
        int result = code == null ? 0 : code.hashCode();
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (sourceLanguage == null ? 0 : sourceLanguage.hashCode());
        result = result * 31 + (translatedLanguage == null ? 0 : translatedLanguage.hashCode());
        result = result * 31 + (sourceContents == null ? 0 : sourceContents.hashCode());
        return result;
    }
}
