/*
 * Wraps the translate_ai JSON object in a TranslateAi field, read through its getter; it may be
 * null.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

public final class FeatureAvailabilityResponse {
    public static final int $stable = 0;
    @SerializedName("translate_ai")
    private TranslateAi translateAI;

    public final TranslateAi getTranslateAI() {
        return this.translateAI;
    }
}
