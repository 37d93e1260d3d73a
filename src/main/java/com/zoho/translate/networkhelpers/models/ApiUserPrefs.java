/*
 * User preference set that holds a nightmode_enable flag, an OCR language and a translate
 * language. Only translate_language can be set through the constructor; the other two always start
 * null.
 */
package com.zoho.translate.networkhelpers.models;

import java.util.Objects;

public final class ApiUserPrefs {
    public static final int $stable = 8;
    /**
     * Boxed Boolean, so a preference that was never set is null rather than false.
     */
    private Boolean nightmode_enable;
    private String ocr_language;
    private String translate_language;

    public ApiUserPrefs() {
        // Mask 7 has the 4 bit set, so translate_language becomes null and the default instance
        // has all three fields null.
        this(null, 7);
    }

    // Bit 4 of mask makes translate_language fall back to null.
    public ApiUserPrefs(String translateLanguage, int mask) {
        // Only the 4 bit is tested: mask 3 keeps translateLanguage, while mask 7 drops it.
        String language = (mask & 4) != 0 ? null : translateLanguage;
        nightmode_enable = null;
        ocr_language = null;
        translate_language = language;
    }

    @Override
    public final String toString() {
        Boolean nightmode_enable = this.nightmode_enable;
        String ocr_language = this.ocr_language;
        String translate_language = this.translate_language;
        return "ApiUserPrefs(nightmode_enable=" + nightmode_enable + ", ocr_language=" + ocr_language + ", translate_language=" + translate_language + ")";
    }

    @Override
    public final int hashCode() {
        // Null fields add 0; otherwise the result is (nightmode*31 + ocr)*31 + translate.
        int temp = (nightmode_enable == null ? 0 : nightmode_enable.hashCode()) * 31;
        temp = (temp + (ocr_language == null ? 0 : ocr_language.hashCode())) * 31;
        return temp + (translate_language != null ? translate_language.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiUserPrefs)) {
            return false;
        }
        ApiUserPrefs prefs = (ApiUserPrefs) other;
        if (!Objects.equals(nightmode_enable, prefs.nightmode_enable)) {
            return false;
        }
        if (!Objects.equals(ocr_language, prefs.ocr_language)) {
            return false;
        }
        if (!Objects.equals(translate_language, prefs.translate_language)) {
            return false;
        }
        return true;
    }
}
