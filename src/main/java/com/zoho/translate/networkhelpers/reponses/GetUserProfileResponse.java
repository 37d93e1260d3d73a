/*
 * Holds a user profile reply whose nine fields Gson fills from the JSON keys named in each
 * SerializedName, and gives it value equality. Every field is a nullable reference type, so a key
 * absent from the JSON leaves its field null, and equals, hashCode and toString all accept that.
 * Only the feature availability and the message have getters; the rest are read only by the three
 * value methods.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserProfileResponse {
    public static final int $stable = 8;

    @SerializedName("user_status")
    private Integer user_status;
    @SerializedName("user_preference")
    private GetUserPreferenceResponse user_preference;
    @SerializedName("created_time")
    private Long created_time;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("zsoid")
    private String zsoid;
    @SerializedName("zuid")
    private String zuid;
    /**
     * The Java name differs from the key feature_availability, so the annotation, not the field
     * name, decides which JSON key fills this field.
     */
    @SerializedName("feature_availability")
    private FeatureAvailabilityResponse featureAvailability;

    public final FeatureAvailabilityResponse getFeatureAvailability() {
        return featureAvailability;
    }

    public final String getMessage() {
        return message;
    }

    public String toString() {
        return "GetUserProfileResponse(code=" + code + ", message=" + message + ", status=" + status + ", created_time=" + created_time + ", user_preference=" + user_preference + ", user_status=" + user_status + ", zsoid=" + zsoid + ", zuid=" + zuid +
                ", featureAvailability=" +featureAvailability+
                ")";
    }

    /**
     * Compares the nine fields with Intrinsics.areEqual, which treats two nulls as equal, and
     * returns false at the first mismatch; it covers the same fields that hashCode mixes, so equal
     * objects get equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserProfileResponse)) {
            return false;
        }
        GetUserProfileResponse response = (GetUserProfileResponse) other;
        if (!Intrinsics.areEqual(code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(created_time, response.created_time)) {
            return false;
        }
        if (!Intrinsics.areEqual(user_preference, response.user_preference)) {
            return false;
        }
        if (!Intrinsics.areEqual(user_status, response.user_status)) {
            return false;
        }
        if (!Intrinsics.areEqual(zsoid, response.zsoid)) {
            return false;
        }
        if (!Intrinsics.areEqual(zuid, response.zuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(featureAvailability, response.featureAvailability)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with the multiply-by-31 scheme, a null adding 0; if only
     * featureAvailability is non-null, the result is exactly its hash, because it is added last
     * and the zeros before it stay zero. Larger values overflow int and wrap, which still yields a
     * usable hash.
     */
    @Override
    public int hashCode() {
        int result = code == null ? 0 : code.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (created_time == null ? 0 : created_time.hashCode());
        result = result * 31 + (user_preference == null ? 0 : user_preference.hashCode());
        result = result * 31 + (user_status == null ? 0 : user_status.hashCode());
        result = result * 31 + (zsoid == null ? 0 : zsoid.hashCode());
        result = result * 31 + (zuid == null ? 0 : zuid.hashCode());
        result = result * 31 + (featureAvailability == null ? 0 : featureAvailability.hashCode());
        return result;
    }
}
