package com.zoho.translate.networkhelpers.reponses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the OCR languages request: the languages the server OCR reads, each with whether its
 * text can also be translated.
 */
public final class ZlabsOcrLanguageResponse {
    @SerializedName("languages")
    private List<ZlabsOcrLanguage> languages;

    public final List<ZlabsOcrLanguage> getLanguages() {
        return languages;
    }

    public static final class ZlabsOcrLanguage {
        @SerializedName("language_code")
        private String languageCode;

        @SerializedName("language_name")
        private String languageName;

        @SerializedName("is_translatable")
        private boolean isTranslatable;

        public final String getLanguageCode() {
            return languageCode;
        }

        public final String getLanguageName() {
            return languageName;
        }

        public final boolean is_translatable() {
            return isTranslatable;
        }
    }
}
