/*
 * Holds a detection reply made of a numeric code, a message, a status and a list of Detail
 * entries, with value equality over all four fields. Only details and message have getters.
 */
package com.zoho.translate.networkhelpers.reponses;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZLabsOcrDetectionResponse {
    public static final int $stable = 8;

    /**
     * Primitive, so it is 0 until something sets it.
     */
    private int code;
    private List<Detail> details;
    private String message;
    private String status;

    public final List<Detail> getDetails() {
        return this.details;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Calls hashCode on message, status and details directly, so all three must be non-null when
     * an instance is hashed; details is mixed in last even though it is declared first.
     */
    public int hashCode() {
        int result = Integer.hashCode(code);
        result = result * 31 + message.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + details.hashCode();
        return result;
    }

    /**
     * The details lists are compared pairwise and in order through each Detail's equals, after the
     * cheaper code and string checks.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZLabsOcrDetectionResponse)) {
            return false;
        }
        ZLabsOcrDetectionResponse zLabsOcrDetectionResponse = (ZLabsOcrDetectionResponse) other;
        if (code != zLabsOcrDetectionResponse.code) {
            return false;
        }
        if (!Intrinsics.areEqual(message, zLabsOcrDetectionResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, zLabsOcrDetectionResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, zLabsOcrDetectionResponse.details)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ZLabsOcrDetectionResponse(code=" + code + ", message=" + message + ", status=" + status + ", details=" + details + ")";
    }
}
