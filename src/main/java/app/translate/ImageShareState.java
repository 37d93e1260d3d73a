/*
 * Immutable value holding one image-share screen's languages, OCR text, translation and progress
 * flags. The constructor rejects null for the source language, both texts and the error message,
 * while the target and detected languages may be null. Updates go through copy, which uses a
 * bitmask to choose, field by field, whether the old state's value or the passed one survives, and
 * builds the new instance through the same constructor checks. equals, hashCode and toString each
 * cover all twelve fields in declaration order, so states with equal fields compare equal and hash
 * alike.
 */
package app.translate;

import com.zoho.translate.database.models.Language;

import app.compose.ComposeMath;
import app.registry.Registry;
import kotlin.jvm.internal.Intrinsics;

public final class ImageShareState {
    /**
     * Never null: both the constructor and copy check it.
     */
    public final Language sourceLanguage;
    /**
     * May be null; hashCode counts a null target as 0, and equals treats two nulls as equal.
     */
    public final Language targetLanguage;
    public final String extractedText;
    public final String translatedText;
    public final boolean isExtractingText;
    public final boolean isTranslating;
    public final boolean isSourceReading;
    public final boolean isTargetReading;
    /**
     * May be null and is handled in equals and hashCode the same way as targetLanguage.
     */
    public final Language detectedLanguage;
    public final boolean showError;
    /**
     * Never null, though it may be empty; showError is stored as its own flag and is not derived
     * from this text.
     */
    public final String errorMessage;
    public final boolean ocrCompleted;

    /** The OCR run over the shared image has finished, with or without text. */
    public final boolean isTextExtracted() {
        return this.ocrCompleted;
    }

    /**
     * Kotlin's checkNotNullParameter throws on a null argument, so the four checked fields can
     * never hold null; the other eight are stored as given.
     */
    public ImageShareState(Language sourceLanguage, Language targetLanguage, String extractedText, String translatedText, boolean isExtractingText, boolean isTranslating, boolean isSourceReading, boolean isTargetReading, Language detectedLanguage, boolean showError, String errorMessage, boolean ocrCompleted) {
        Intrinsics.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(extractedText, "extractedText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.extractedText = extractedText;
        this.translatedText = translatedText;
        this.isExtractingText = isExtractingText;
        this.isTranslating = isTranslating;
        this.isSourceReading = isSourceReading;
        this.isTargetReading = isTargetReading;
        this.detectedLanguage = detectedLanguage;
        this.showError = showError;
        this.errorMessage = errorMessage;
        this.ocrCompleted = ocrCompleted;
    }

    // The Kotlin copy$default form of copy: the same mask, each set bit keeps the given state's value.
    public static ImageShareState copy$default(ImageShareState imageShareState, Language sourceLanguage, Language newTargetLanguage, String newExtractedText, String newTranslatedText, boolean newIsExtractingText, boolean newIsTranslating, boolean newIsSourceReading, boolean newIsTargetReading, Language newDetectedLanguage, boolean newShowError, String newErrorMessage, boolean newOcrCompleted, int mask) {
        // No defaults are filled in here: every argument, masked or not, goes straight to copy
        // with the same mask.
        return copy(imageShareState, sourceLanguage, newTargetLanguage, newExtractedText, newTranslatedText, newIsExtractingText, newIsTranslating, newIsSourceReading, newIsTargetReading, newDetectedLanguage, newShowError, newErrorMessage, newOcrCompleted, mask);
    }

    // Each set bit of mask keeps the corresponding value of the given state.
    public static ImageShareState copy(ImageShareState imageShareState, Language sourceLanguage, Language newTargetLanguage, String newExtractedText, String newTranslatedText, boolean newIsExtractingText, boolean newIsTranslating, boolean newIsSourceReading, boolean newIsTargetReading, Language newDetectedLanguage, boolean newShowError, String newErrorMessage, boolean newOcrCompleted, int mask) {
        Language targetLanguage;
        String extractedText;
        String translatedText;
        boolean isExtractingText;
        boolean isTranslating;
        boolean isSourceReading;
        boolean isTargetReading;
        Language detectedLanguage;
        boolean showError;
        String errorMessage;
        boolean ocrCompleted;
        // Bits follow field order: 1 sourceLanguage, 2 targetLanguage, 4 extractedText, 8
        // translatedText, 16 isExtractingText, 32 isTranslating, 64 isSourceReading, 128
        // isTargetReading, 256 detectedLanguage, 512 showError, 1024 errorMessage, 2048
        // ocrCompleted. For example, mask 4087 (4095 without 8) keeps everything except
        // translatedText, which takes newTranslatedText, and mask 0 takes every passed value.
        if ((mask & 1) != 0) {
            // Unlike the other fields, sourceLanguage reuses the parameter variable itself, so
            // when bit 1 is clear the passed value simply stays.
            sourceLanguage = imageShareState.sourceLanguage;
        }
        if ((mask & 2) != 0) {
            targetLanguage = imageShareState.targetLanguage;
        } else {
            targetLanguage = newTargetLanguage;
        }
        if ((mask & 4) != 0) {
            extractedText = imageShareState.extractedText;
        } else {
            extractedText = newExtractedText;
        }
        if ((mask & 8) != 0) {
            translatedText = imageShareState.translatedText;
        } else {
            translatedText = newTranslatedText;
        }
        if ((mask & 16) != 0) {
            isExtractingText = imageShareState.isExtractingText;
        } else {
            isExtractingText = newIsExtractingText;
        }
        if ((mask & 32) != 0) {
            isTranslating = imageShareState.isTranslating;
        } else {
            isTranslating = newIsTranslating;
        }
        if ((mask & 64) != 0) {
            isSourceReading = imageShareState.isSourceReading;
        } else {
            isSourceReading = newIsSourceReading;
        }
        if ((mask & 128) != 0) {
            isTargetReading = imageShareState.isTargetReading;
        } else {
            isTargetReading = newIsTargetReading;
        }
        if ((mask & 256) != 0) {
            detectedLanguage = imageShareState.detectedLanguage;
        } else {
            detectedLanguage = newDetectedLanguage;
        }
        if ((mask & 512) != 0) {
            showError = imageShareState.showError;
        } else {
            showError = newShowError;
        }
        if ((mask & 1024) != 0) {
            errorMessage = imageShareState.errorMessage;
        } else {
            errorMessage = newErrorMessage;
        }
        if ((mask & 2048) != 0) {
            ocrCompleted = imageShareState.ocrCompleted;
        } else {
            ocrCompleted = newOcrCompleted;
        }
        // getClass dereferences the given state, so a null state fails here even when no mask bit
        // caused a read from it.
        imageShareState.getClass();
        // These checks throw when an unmasked argument would leave a required field null; a masked
        // field takes the old value, which the constructor already checked.
        Intrinsics.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(extractedText, "extractedText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new ImageShareState(sourceLanguage, targetLanguage, extractedText, translatedText, isExtractingText, isTranslating, isSourceReading, isTargetReading, detectedLanguage, showError, errorMessage, ocrCompleted);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, returning false at the first difference;
        // languages and strings use null-aware equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageShareState)) {
            return false;
        }
        ImageShareState imageShareState = (ImageShareState) obj;
        if (!Intrinsics.areEqual(this.sourceLanguage, imageShareState.sourceLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetLanguage, imageShareState.targetLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extractedText, imageShareState.extractedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedText, imageShareState.translatedText)) {
            return false;
        }
        if (this.isExtractingText == imageShareState.isExtractingText && this.isTranslating == imageShareState.isTranslating && this.isSourceReading == imageShareState.isSourceReading && this.isTargetReading == imageShareState.isTargetReading && Intrinsics.areEqual(this.detectedLanguage, imageShareState.detectedLanguage) && this.showError == imageShareState.showError && Intrinsics.areEqual(this.errorMessage, imageShareState.errorMessage) && this.ocrCompleted == imageShareState.ocrCompleted) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running hash in the same order as equals, passing 31 as the
        // multiplier to each mixing step; a null target or detected language contributes 0.
        // sourceLanguage is dereferenced directly, which relies on the constructor's non-null
        // check.
        int hashCode = this.sourceLanguage.hashCode() * 31;
        Language targetLanguage = this.targetLanguage;
        int textRange = ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(Registry.mixString(this.translatedText, Registry.mixString(this.extractedText, (hashCode + (targetLanguage == null ? 0 : targetLanguage.hashCode())) * 31, 31), 31), this.isExtractingText, 31), this.isTranslating, 31), this.isSourceReading, 31), this.isTargetReading, 31);
        Language language = this.detectedLanguage;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two states that differ only
        // in ocrCompleted always hash 6 apart.
        return Boolean.hashCode(this.ocrCompleted) + Registry.mixString(this.errorMessage, ComposeMath.mixBoolean((textRange + (language != null ? language.hashCode() : 0)) * 31, this.showError, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces ImageShareState(sourceLanguage=…, …, ocrCompleted=…) with every field,
        // including the full extracted and translated texts, and prints each language with its own
        // toString.
        StringBuilder sb = new StringBuilder("ImageShareState(sourceLanguage=");
        sb.append(this.sourceLanguage);
        sb.append(", targetLanguage=");
        sb.append(this.targetLanguage);
        sb.append(", extractedText=");
        sb.append(this.extractedText);
        sb.append(", translatedText=");
        sb.append(this.translatedText);
        sb.append(", isExtractingText=");
        sb.append(this.isExtractingText);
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
        sb.append(this.errorMessage);
        sb.append(", ocrCompleted=");
        sb.append(this.ocrCompleted);
        sb.append(")");
        return sb.toString();
    }
}
