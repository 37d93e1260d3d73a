/*
 * Immutable value holding one text-share screen's languages, source and translated text,
 * translating and reading flags, detected language and error. It matches the image-share state
 * without the two OCR fields. The constructor rejects null for the source language, both texts and
 * the error message. copy uses a bitmask to choose, field by field, between the old state and the
 * passed values. equals, hashCode and toString cover all ten fields in declaration order.
 */
package app.translate;

import com.zoho.translate.database.models.Language;

import app.compose.ComposeMath;
import app.registry.Registry;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTranslationState {
    public final Language sourceLanguage;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Language targetLanguage;
    public final String sourceText;
    public final String translatedText;
    public final boolean isTranslating;
    public final boolean isSourceReading;
    public final boolean isTargetReading;
    /**
     * May be null and is handled like targetLanguage in equals and hashCode.
     */
    public final Language detectedLanguage;
    public final boolean showError;
    /**
     * Never null, though it may be empty; showError is stored separately.
     */
    public final String errorMessage;

    /**
     * checkNotNullParameter throws on a null argument for the four required fields; the remaining
     * six are stored as given.
     */
    public ShareTranslationState(Language sourceLanguage, Language targetLanguage, String sourceText, String translatedText, boolean isTranslating, boolean isSourceReading, boolean isTargetReading, Language detectedLanguage, boolean showError, String errorMessage) {
        Intrinsics.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.isTranslating = isTranslating;
        this.isSourceReading = isSourceReading;
        this.isTargetReading = isTargetReading;
        this.detectedLanguage = detectedLanguage;
        this.showError = showError;
        this.errorMessage = errorMessage;
    }

    // The Kotlin copy$default form of copy: the same mask, each set bit keeps the given state's value.
    public static ShareTranslationState copy$default(ShareTranslationState shareTranslationState, Language newSourceLanguage, Language newTargetLanguage, String newSourceText, String newTranslatedText, boolean newIsTranslating, boolean newIsSourceReading, boolean newIsTargetReading, Language newDetectedLanguage, boolean newShowError, String newErrorMessage, int mask) {
        // Every argument goes unchanged to copy, so this behaves exactly like copy with the same
        // mask.
        return copy(shareTranslationState, newSourceLanguage, newTargetLanguage, newSourceText, newTranslatedText, newIsTranslating, newIsSourceReading, newIsTargetReading, newDetectedLanguage, newShowError, newErrorMessage, mask);
    }

    // Each set bit of mask keeps the corresponding value of the given state.
    public static ShareTranslationState copy(ShareTranslationState shareTranslationState, Language newSourceLanguage, Language newTargetLanguage, String newSourceText, String newTranslatedText, boolean newIsTranslating, boolean newIsSourceReading, boolean newIsTargetReading, Language newDetectedLanguage, boolean newShowError, String newErrorMessage, int mask) {
        Language sourceLanguage;
        Language targetLanguage;
        String sourceText;
        String translatedText;
        boolean isTranslating;
        boolean isSourceReading;
        boolean isTargetReading;
        Language detectedLanguage;
        boolean showError;
        String errorMessage;
        // Bits follow field order: 1 sourceLanguage, 2 targetLanguage, 4 sourceText, 8
        // translatedText, 16 isTranslating, 32 isSourceReading, 64 isTargetReading, 128
        // detectedLanguage, 256 showError, 512 errorMessage. Mask 1023 keeps everything, and 1007
        // (1023 without 16) replaces only isTranslating. Having no isExtractingText shifts these
        // bits: isTranslating is 16 here but 32 in the image-share state.
        if ((mask & 1) != 0) {
            sourceLanguage = shareTranslationState.sourceLanguage;
        } else {
            sourceLanguage = newSourceLanguage;
        }
        if ((mask & 2) != 0) {
            targetLanguage = shareTranslationState.targetLanguage;
        } else {
            targetLanguage = newTargetLanguage;
        }
        if ((mask & 4) != 0) {
            sourceText = shareTranslationState.sourceText;
        } else {
            sourceText = newSourceText;
        }
        if ((mask & 8) != 0) {
            translatedText = shareTranslationState.translatedText;
        } else {
            translatedText = newTranslatedText;
        }
        if ((mask & 16) != 0) {
            isTranslating = shareTranslationState.isTranslating;
        } else {
            isTranslating = newIsTranslating;
        }
        if ((mask & 32) != 0) {
            isSourceReading = shareTranslationState.isSourceReading;
        } else {
            isSourceReading = newIsSourceReading;
        }
        if ((mask & 64) != 0) {
            isTargetReading = shareTranslationState.isTargetReading;
        } else {
            isTargetReading = newIsTargetReading;
        }
        if ((mask & 128) != 0) {
            detectedLanguage = shareTranslationState.detectedLanguage;
        } else {
            detectedLanguage = newDetectedLanguage;
        }
        if ((mask & 256) != 0) {
            showError = shareTranslationState.showError;
        } else {
            showError = newShowError;
        }
        if ((mask & 512) != 0) {
            errorMessage = shareTranslationState.errorMessage;
        } else {
            errorMessage = newErrorMessage;
        }
        // getClass dereferences the given state, so a null state fails here even with mask 0.
        shareTranslationState.getClass();
        // These throw if an unmasked argument leaves a required field null; a masked field reuses
        // the old, already checked value.
        Intrinsics.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new ShareTranslationState(sourceLanguage, targetLanguage, sourceText, translatedText, isTranslating, isSourceReading, isTargetReading, detectedLanguage, showError, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        // Each field is compared in declaration order, and the first mismatch returns false;
        // languages and strings use null-aware equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareTranslationState)) {
            return false;
        }
        ShareTranslationState shareTranslationState = (ShareTranslationState) obj;
        if (!Intrinsics.areEqual(this.sourceLanguage, shareTranslationState.sourceLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetLanguage, shareTranslationState.targetLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceText, shareTranslationState.sourceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedText, shareTranslationState.translatedText)) {
            return false;
        }
        if (this.isTranslating != shareTranslationState.isTranslating) {
            return false;
        }
        if (this.isSourceReading != shareTranslationState.isSourceReading) {
            return false;
        }
        if (this.isTargetReading != shareTranslationState.isTargetReading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detectedLanguage, shareTranslationState.detectedLanguage)) {
            return false;
        }
        if (this.showError != shareTranslationState.showError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, shareTranslationState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, passing 31 to each mixing step; a null
        // target or detected language adds 0, and sourceLanguage relies on the constructor's
        // non-null check.
        int hashCode = this.sourceLanguage.hashCode() * 31;
        Language targetLanguage = this.targetLanguage;
        int textRange = ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(Registry.mixString(this.translatedText, Registry.mixString(this.sourceText, (hashCode + (targetLanguage == null ? 0 : targetLanguage.hashCode())) * 31, 31), 31), this.isTranslating, 31), this.isSourceReading, 31), this.isTargetReading, 31);
        Language language = this.detectedLanguage;
        // errorMessage is added last through String.hashCode, which is safe to call because the
        // field can never be null.
        return this.errorMessage.hashCode() + ComposeMath.mixBoolean((textRange + (language != null ? language.hashCode() : 0)) * 31, this.showError, 31);
    }

    @Override
    public final String toString() {
        // Produces ShareTranslationState(sourceLanguage=…, …, errorMessage=…) with all ten fields,
        // including the full texts.
        StringBuilder sb = new StringBuilder("ShareTranslationState(sourceLanguage=");
        sb.append(this.sourceLanguage);
        sb.append(", targetLanguage=");
        sb.append(this.targetLanguage);
        sb.append(", sourceText=");
        sb.append(this.sourceText);
        sb.append(", translatedText=");
        sb.append(this.translatedText);
        sb.append(", isTranslating=");
        sb.append(this.isTranslating);
        sb.append(", isSourceReading=");
        sb.append(this.isSourceReading);
        sb.append(", isTargetReading=");
        sb.append(this.isTargetReading);
        sb.append(", detectedLanguage=");
        sb.append(this.detectedLanguage);
        sb.append(", showError=");
        sb.append(this.showError);
        sb.append(", errorMessage=");
        return sb.append(this.errorMessage).append(")").toString();
    }
}
