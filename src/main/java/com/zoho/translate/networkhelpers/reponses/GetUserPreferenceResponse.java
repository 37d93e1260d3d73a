/*
 * Reads user preferences from JSON: a nested ExtraSettings object, a nullable night-mode flag and
 * a translate_language string. The constructor starts all three at null, and only
 * translate_language has a getter. Equality and hashing reach into ExtraSettings, so two responses
 * match only when their nested flags match too.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetUserPreferenceResponse {
    public static final int $stable = 8;
    @SerializedName("extra_settings")
    private ExtraSettings extra_settings;
    @SerializedName("nightmode_enable")
    private Boolean nightmode_enable;
    @SerializedName("translate_language")
    private String translate_language;

    public GetUserPreferenceResponse() {
        this.extra_settings = null;
        this.nightmode_enable = null;
        this.translate_language = null;
    }

    /**
     * Returns null if no translate_language value was filled.
     */
    public final String getTranslateLanguage() {
        return this.translate_language;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetUserPreferenceResponse)) {
            return false;
        } else {
            final GetUserPreferenceResponse that = (GetUserPreferenceResponse)other;
            // Delegates to ExtraSettings.equals, which compares its three flags one by one.
            if (!Intrinsics.areEqual(this.extra_settings, that.extra_settings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nightmode_enable, that.nightmode_enable)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.translate_language, that.translate_language);
            }
        }
    }

    public final int hashCode() {
        // A null extra_settings contributes 0; otherwise its own hash, built from its three flags,
        // is multiplied by 31 twice.
        int result = this.extra_settings == null ? 0 : this.extra_settings.hashCode();
        result = result * 31 + (this.nightmode_enable == null ? 0 : this.nightmode_enable.hashCode());
        result = result * 31 + (this.translate_language == null ? 0 : this.translate_language.hashCode());
        return result;
    }

    @NotNull
    public final String toString() {
        return "GetUserPreferenceResponse(extra_settings=" + this.extra_settings + ", nightmode_enable=" + this.nightmode_enable + ", translate_language=" + this.translate_language + ')';
    }
}
