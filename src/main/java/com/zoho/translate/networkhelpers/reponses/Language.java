/*
 * Describes one language entry that Gson fills from language_code, language_name and is_stable,
 * and compares and hashes it by all three values.
 */
package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Language {

    public static final int $stable = 0;

    /**
     * A primitive boolean, so a missing is_stable key leaves it false rather than null.
     */
    @SerializedName("is_stable")
    private boolean isStable;

    @SerializedName("language_code")
    private String languageCode;

    @SerializedName("language_name")
    private String languageName;

    public final String getLanguageCode() {
        return languageCode;
    }

    public final String getLanguageName() {
        return languageName;
    }

    /**
     * Calls hashCode on both strings directly, so languageCode and languageName must be non-null
     * whenever an instance is hashed, for example as a HashMap key.
     */
    public int hashCode() {
        int result = Boolean.hashCode(isStable);
        result = result * 31 + languageCode.hashCode();
        result = result * 31 + languageName.hashCode();
        return result;
    }

    public String toString() {
        return "Language(isStable=" + isStable + ", languageCode=" + languageCode + ", languageName=" + languageName + ")";
    }

    /**
     * The boolean is compared with != and the strings with Intrinsics.areEqual, which treats null
     * as equal to null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Language)) {
            return false;
        }
        Language language = (Language) other;
        if (isStable != language.isStable) {
            return false;
        }
        if (!Intrinsics.areEqual(languageCode, language.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(languageName, language.languageName)) {
            return false;
        }
        return true;
    }
}
