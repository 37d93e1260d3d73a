/*
 * Reads one JSON page of ApiTranslatedData items along with an int code and limit and message and
 * status strings. Getters expose limit and the translates list; getTranslates hands back the
 * stored ArrayList itself, so a caller's changes to it alter this response and its equals and
 * hashCode.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import com.zoho.translate.networkhelpers.models.ApiTranslatedData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetAllTranslationResponse {
    public static final int $stable = 8;
    @SerializedName("code")
    private int code;
    /**
     * limit is a primitive int, so a reply without a limit key leaves it at 0.
     */
    @SerializedName("limit")
    private int limit;
    @SerializedName("message")
    @NotNull
    private String message;
    @SerializedName("status")
    @NotNull
    private String status;
    @SerializedName("translates")
    @NotNull
    private ArrayList<ApiTranslatedData> translates;

    public final int getLimit() {
        return this.limit;
    }

    @NotNull
    public final ArrayList<ApiTranslatedData> getTranslates() {

        return this.translates;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAllTranslationResponse)) {
            return false;
        } else {
            final GetAllTranslationResponse that = (GetAllTranslationResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (this.limit != that.limit) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                // translates uses ArrayList.equals, which needs equal ApiTranslatedData elements
                // in the same order.
                return Intrinsics.areEqual(this.translates, that.translates);
            }
        }
    }

    public final int hashCode() {
        var result = Integer.hashCode(this.code);
        result = result * 31 + Integer.hashCode(this.limit);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.status.hashCode();
        // The list hash walks every element, so its cost grows with the number of translations,
        // and it changes whenever the list is altered.
        result = result * 31 + this.translates.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "GetAllTranslationResponse(code=" + this.code + ", limit=" + this.limit + ", message=" + this.message + ", status=" + this.status + ", translates=" + this.translates + ')';
    }
}
