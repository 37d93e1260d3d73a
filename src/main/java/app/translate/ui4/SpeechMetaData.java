/*
 * Immutable record for one speech entry: its key, recognized text, optional translation, speaker
 * role, timestamp, translation status and listening flag. Instances are never modified; copy
 * builds a new one with selected fields replaced. equals, hashCode and toString cover all seven
 * fields.
 */
package app.translate.ui4;

import app.translate.TranslationStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechMetaData {

    /**
     * Identifies the entry across copies; PendingTranslationsJob compares these keys against its
     * pending set.
     */
    public final String uniqueKey;

    public final String textToBeTranslated;

    /**
     * The only field allowed to be null; equals and hashCode handle null explicitly.
     */
    public final String translatedString;

    public final SpeakerRole type;

    public final long timeStamp;

    public final TranslationStatus translationResult;

    public final boolean isListening;

    /**
     * Throws if uniqueKey, textToBeTranslated, type or translationResult is null.
     */
    public SpeechMetaData(String uniqueKey, String textToBeTranslated, String str, SpeakerRole type, long j10, TranslationStatus translationResult, boolean z10) {
        Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
        Intrinsics.checkNotNullParameter(textToBeTranslated, "textToBeTranslated");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(translationResult, "translationResult");
        this.uniqueKey = uniqueKey;
        this.textToBeTranslated = textToBeTranslated;
        this.translatedString = str;
        this.type = type;
        this.timeStamp = j10;
        this.translationResult = translationResult;
        this.isListening = z10;
    }

    // Bits of i10 mark which arguments fall back to the current values
    public static SpeechMetaData copy(SpeechMetaData speechMetaData, String str, String str2, String str3, TranslationStatus status, int i10) {
        String str4;
        // A set bit keeps the current value and a clear bit takes the argument: bit 1 uniqueKey,
        // bit 2 text, bit 4 translatedString, bit 32 status, bit 64 isListening. type and
        // timeStamp are always carried over.
        if ((i10 & 1) != 0) {
            str4 = speechMetaData.uniqueKey;
        } else {
            str4 = str;
        }
        String textToBeTranslated = (i10 & 2) != 0 ? speechMetaData.textToBeTranslated : str2;
        String str5 = (i10 & 4) != 0 ? speechMetaData.translatedString : str3;
        SpeakerRole type = speechMetaData.type;
        long j10 = speechMetaData.timeStamp;
        TranslationStatus translationResult = (i10 & 32) != 0 ? speechMetaData.translationResult : status;
        // With bit 64 clear the copy is not listening, since this method takes no isListening
        // argument. Example: copy(m, null, null, "hola", TRANSLATED, 67) keeps the key, text and
        // isListening and sets the translation and status.
        boolean z11 = (i10 & 64) != 0 ? speechMetaData.isListening : false;
        speechMetaData.getClass();
        // A clear bit paired with a null string or status argument throws here instead of
        // producing a record with a missing field.
        Intrinsics.checkNotNullParameter(str4, "uniqueKey");
        Intrinsics.checkNotNullParameter(textToBeTranslated, "textToBeTranslated");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(translationResult, "translationResult");
        return new SpeechMetaData(str4, textToBeTranslated, str5, type, j10, translationResult, z11);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechMetaData)) {
            return false;
        }
        SpeechMetaData speechMetaData = (SpeechMetaData) obj;
        if (!Intrinsics.areEqual(this.uniqueKey, speechMetaData.uniqueKey) || !Intrinsics.areEqual(this.textToBeTranslated, speechMetaData.textToBeTranslated) || !Intrinsics.areEqual(this.translatedString, speechMetaData.translatedString) || this.type != speechMetaData.type || this.timeStamp != speechMetaData.timeStamp || this.translationResult != speechMetaData.translationResult || this.isListening != speechMetaData.isListening) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, counting a null
        // translatedString as 0, so equal records hash equally.
        int a10 = ((this.uniqueKey.hashCode() * 31 + this.textToBeTranslated.hashCode()) * 31);
        String str = this.translatedString;
        int b10 = (((this.type.hashCode() + ((a10 + (str == null ? 0 : str.hashCode())) * 31)) * 31 + Long.hashCode(this.timeStamp)) * 31);
        return Boolean.hashCode(this.isListening) + ((this.translationResult.hashCode() + b10) * 31);
    }

    @Override
    public final String toString() {
        return "SpeechMetaData(uniqueKey=" + this.uniqueKey + ", textToBeTranslated=" + this.textToBeTranslated + ", translatedString=" + this.translatedString + ", type=" + this.type + ", timeStamp=" + this.timeStamp + ", translationResult=" + this.translationResult + ", isListening=" + this.isListening + ")";
    }

    /**
     * Defaulting constructor: bit 4 forces translatedString to null and bit 64 forces isListening
     * to false, whatever was passed for them.
     */
    public SpeechMetaData(String str, String str2, String str3, SpeakerRole type, long j10, TranslationStatus status, boolean z10, int i10) {
        this(str, str2, (i10 & 4) != 0 ? null : str3, type, j10, status, (i10 & 64) != 0 ? false : z10);
    }
}
