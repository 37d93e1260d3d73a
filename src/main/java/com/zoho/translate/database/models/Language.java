/*
 * A language entry with an id, a name, a code, and changeable flags for source selection, target
 * selection, the ZLabs marker, the preferred marker and speech support. The two shorter
 * constructors pass their arguments to the full constructor and fill the missing flags with false.
 * The mask constructor also clears flags whose mask bits are set. isDownloaded asks
 * TranslateModels on each call and is not stored. equals and hashCode use all eight fields, so
 * changing a flag or the id changes equality and the hash.
 */
package com.zoho.translate.database.models;

import app.compose.ComposeMath;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entity representing a language.
 */
public final class Language {
    public static final int $stable = 8;

    /**
     * Changeable through setId; it is 0 when the language is built with the mask constructor.
     */
    private long _id;
    private final String languageName;
    private final String languageCode;
    /**
     * These flags can change after construction, which changes hashCode; an instance should not be
     * modified while it is a key in a hash set or map.
     */
    private boolean isSelectedSource;
    private boolean isSelectedTarget;
    private boolean isZlabsLanguage;
    private boolean isPreferredLanguage;
    private boolean isSpeechSupported;

    /**
     * Creates a language with id 0 and isZlabsLanguage false. Set bits of {@code mask}
     * (8, 0x10, 0x40, 0x80) reset isSelectedSource, isSelectedTarget, isPreferredLanguage and
     * isSpeechSupported to false.
     */
    public Language(String languageName, String languageCode, boolean isSelectedSource, boolean isSelectedTarget, boolean isPreferredLanguage, boolean isSpeechSupported, int mask) {
        // For example, mask 0x18 with isSelectedSource and isSelectedTarget both true gives false
        // for both, while the preferred and speech flags pass through unchanged.
        this(0L, languageName, languageCode, (mask & 8) != 0 ? false : isSelectedSource, (mask & 0x10) != 0 ? false : isSelectedTarget, false, (mask & 0x40) != 0 ? false : isPreferredLanguage, (mask & 0x80) != 0 ? false : isSpeechSupported);
    }

    /**
     * A language with the given id and selection flags; not a ZLabs, preferred or speech language.
     */
    public Language(long id, String languageName, String languageCode, boolean isSelectedSource, boolean isSelectedTarget) {
        this(id, languageName, languageCode, isSelectedSource, isSelectedTarget, false, false, false);
    }

    public Language(long id, String languageName, String languageCode, boolean isSelectedSource, boolean isSelectedTarget, boolean isZlabsLanguage, boolean isPreferredLanguage, boolean isSpeechSupported) {
        this._id = id;
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.isSelectedSource = isSelectedSource;
        this.isSelectedTarget = isSelectedTarget;
        this.isZlabsLanguage = isZlabsLanguage;
        this.isPreferredLanguage = isPreferredLanguage;
        this.isSpeechSupported = isSpeechSupported;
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

    public final boolean isSelectedSource() {
        return this.isSelectedSource;
    }

    public final boolean isSelectedTarget() {
        return this.isSelectedTarget;
    }

    public final boolean isPreferredLanguage() {
        return this.isPreferredLanguage;
    }

    public final boolean isSpeechSupported() {
        return this.isSpeechSupported;
    }

    /** Whether the on-device translation model of this language is downloaded (ML Kit's models, TranslateModels). */
    public final boolean isDownloaded() {
        // Looked up fresh on every call, so it can change without the object changing and takes no
        // part in equals or hashCode.
        return app.translate.TranslateModels.isDownloaded(this.languageCode);
    }

    public final boolean isZlabsLanguage() {
        return this.isZlabsLanguage;
    }

    public final void setId(long id) {
        this._id = id;
    }

    public final void setSelectedSource(boolean isSelectedSource) {
        this.isSelectedSource = isSelectedSource;
    }
    /**
     * This can only set the flag to true; in this class, false comes only from the constructors.
     */
    public final void markSelectedTarget() {
        this.isSelectedTarget = true;
    }
    /**
     * Like markSelectedTarget, this only ever sets the flag to true.
     */
    public final void markPreferredLanguage() {
        this.isPreferredLanguage = true;
    }
    public final void setSpeechSupported(boolean isSpeechSupported) {
        this.isSpeechSupported = isSpeechSupported;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id, so two entries that differ only in id hash differently.
        int result = Long.hashCode(this._id) * 31;
        // A null name adds 0 instead of throwing.
        result = (result + (this.languageName == null ? 0 : this.languageName.hashCode())) * 31;
        // The code is folded in, then the boolean flags in declaration order, each step with the
        // multiplier 31.
        result = ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(
                (result + (this.languageCode != null ? this.languageCode.hashCode() : 0)) * 31,
                this.isSelectedSource, 31), this.isSelectedTarget, 31), this.isZlabsLanguage, 31), this.isPreferredLanguage, 31);
        // The speech flag is added last, without a further multiply.
        return Boolean.hashCode(this.isSpeechSupported) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Language)) return false;

        Language that = (Language) other;
        // The id takes part in equality, so the same language stored under two different ids is
        // two unequal entries.
        if (this._id != that._id) return false;
        if (!Intrinsics.areEqual(this.languageName, that.languageName)) return false;
        if (!Intrinsics.areEqual(this.languageCode, that.languageCode)) return false;
        if (this.isSelectedSource != that.isSelectedSource) return false;
        if (this.isSelectedTarget != that.isSelectedTarget) return false;
        if (this.isZlabsLanguage != that.isZlabsLanguage) return false;
        if (this.isPreferredLanguage != that.isPreferredLanguage) return false;
        return this.isSpeechSupported == that.isSpeechSupported;
    }

    @Override
    public final String toString() {
        return "Language(" +
                "_id=" + _id +
                ", languageName=" + languageName +
                ", languageCode=" + languageCode +
                ", isSelectedSource=" + isSelectedSource +
                ", isSelectedTarget=" + isSelectedTarget +
                ", isZlabsLanguage=" + isZlabsLanguage +
                ", isPreferredLanguage=" + isPreferredLanguage +
                ", isSpeechSupported=" + isSpeechSupported +
                ')';
    }
}
