/*
 * Tells ChatViewModel.removeCellsOfType whether a chat cell matches: the cell must belong to the
 * speaker role given at construction, hold no text to translate and have no translation status
 * yet.
 */
package app.translate.ui;

import app.translate.TranslationStatus;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import kotlin.jvm.functions.Function1;

/**
 * The cell filter of ChatViewModel.removeCellsOfType (DispatchLambda kind 16): returns a Boolean.
 */
public final class UntranslatedCellFilter implements Function1 {
    public final Object target;

    public UntranslatedCellFilter(SpeakerRole target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        SpeechMetaData item = (SpeechMetaData) value;
        SpeakerRole targetType = (SpeakerRole) target;
        // All three must hold; a cell of that role with any typed text, or with any status other
        // than NONE, does not match.
        return item.type == targetType
                && item.textToBeTranslated.length() == 0
                && item.translationResult == TranslationStatus.NONE;
    }
}
