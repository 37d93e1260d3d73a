package com.zoho.translate.database.models;

import app.compose.ComposeMath;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entity representing a language available for OCR.
 */
public final class OcrLanguage {
    /**
     * Row for an OCR language with engine and preference flags; the id is final.
     */
    public static final int $stable = 8;
    private final long _id;
    private final String languageName;
    private final String languageCode;
    private boolean isZlabsLanguage;
    private boolean isMlKitLanguage;
    private boolean isPreferredLanguage;

    /**
     * Constructs a new {@code OcrLanguage} with id 0 and isPreferredLanguage false. Set bits of
     * {@code mask} (8, 0x10) reset isZlabsLanguage and isMlKitLanguage to false.
     */
    public OcrLanguage(String languageName, String languageCode, boolean isZlabsLanguage, boolean isMlKitLanguage, int mask) {
        // Example: mask 8 forces isZlabsLanguage false; 0x10 forces isMlKitLanguage false.
        this(0L, languageName, languageCode, (mask & 8) != 0 ? false : isZlabsLanguage, (mask & 0x10) != 0 ? false : isMlKitLanguage, false);
    }

    /**
     * An OCR language with the given id that is not a preferred one.
     */
    public OcrLanguage(long id, String languageName, String languageCode, boolean isZlabsLanguage, boolean isMlKitLanguage) {
        this(id, languageName, languageCode, isZlabsLanguage, isMlKitLanguage, false);
    }

    /**
     * Constructs a new {@code OcrLanguage} object.
     *
     * @param id                  The unique identifier for the language.
     * @param languageName        The name of the language (e.g., "English").
     * @param languageCode        The code of the language (e.g., "en").
     * @param isMlKitLanguage     Indicates whether this language is supported by ML Kit.
     */
    public OcrLanguage(long id, String languageName, String languageCode, boolean isZlabsLanguage, boolean isMlKitLanguage, boolean isPreferredLanguage) {
        this._id = id;
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.isZlabsLanguage = isZlabsLanguage;
        this.isMlKitLanguage = isMlKitLanguage;
        this.isPreferredLanguage = isPreferredLanguage;
    }

    public final long get_id() {
        return this._id;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final boolean isMlKitLanguage() {
        return this.isMlKitLanguage;
    }

    public final boolean isPreferredLanguage() {
        return this.isPreferredLanguage;
    }

    public final boolean isZlabsLanguage() {
        return this.isZlabsLanguage;
    }

    @Override
    public final int hashCode() {
        // Hashing follows field order, matching the comparisons in equals.
        int result = Long.hashCode(this._id) * 31;
        result = (result + (this.languageName == null ? 0 : this.languageName.hashCode())) * 31;
        result = ComposeMath.mixBoolean(ComposeMath.mixBoolean(
                (result + (this.languageCode != null ? this.languageCode.hashCode() : 0)) * 31,
                this.isZlabsLanguage, 31), this.isMlKitLanguage, 31);
        return Boolean.hashCode(this.isPreferredLanguage) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OcrLanguage)) return false;

        OcrLanguage that = (OcrLanguage) other;
        if (this._id != that._id) return false;
        if (!Intrinsics.areEqual(this.languageName, that.languageName)) return false;
        if (!Intrinsics.areEqual(this.languageCode, that.languageCode)) return false;
        if (this.isZlabsLanguage != that.isZlabsLanguage) return false;
        if (this.isMlKitLanguage != that.isMlKitLanguage) return false;
        return this.isPreferredLanguage == that.isPreferredLanguage;
    }

    @Override
    public final String toString() {
        return "OcrLanguage(_id=" + _id +
                ", languageName=" +  languageName +
                ", languageCode=" + languageCode +
                ", isZlabsLanguage=" + isZlabsLanguage +
                ", isMlKitLanguage=" + isMlKitLanguage +
                ", isPreferredLanguage=" + isPreferredLanguage +
                ')';
    }

}
