/*
 * Sends a read-aloud request for one translation. Each invoke logs an analytics event and, when
 * onRead is present, passes it the text and language code of either the source side or the
 * translated side, together with a TtsCallback built over readingState. readSource picks the side,
 * and translatedData and its details may be null at any step.
 */
package app.translate.ui6;

import com.zoho.translate.zennonix.Analytics;
import app.translate.ui4.TtsCallback;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TranslationReadAction implements Function0 {
    public final boolean readSource;
    public final String eventSource;
    public final Function3 onRead;
    public final TranslatedData translatedData;
    public final MutableState readingState;

    /**
     * The constructor takes its parameters in a different order from the fields, with readSource
     * in third place.
     */
    public TranslationReadAction(String eventSource, Function3 onRead, boolean readSource, TranslatedData translatedData, MutableState readingState) {
        this.readSource = readSource;
        this.eventSource = eventSource;
        this.onRead = onRead;
        this.translatedData = translatedData;
        this.readingState = readingState;
    }

    @Override
    public final Object invoke() {
        // The event is logged before the null check, so it is sent even when onRead is null and
        // nothing is read.
        Analytics.INSTANCE.logEvent("READ_ACTION-TOOLVIEW_ACTIONS", this.eventSource, null);
        Function3 composeAction = this.onRead;
        if (composeAction != null) {
            boolean readSource = this.readSource;
            TranslatedData translatedData = this.translatedData;
            String sourceText = null;
            // When readSource is true the source text is taken, otherwise the translated text. The
            // same flag picks the matching language code below, so the text and the code always
            // come from one side.
            if (readSource) {
                if (translatedData != null) {
                    TranslationDetails translationDetails = translatedData.getTranslationDetails();
                    if (translationDetails != null) {
                        sourceText = translationDetails.getSourceText();
                    }
                }
            } else if (translatedData != null) {
                TranslationDetails translationDetails2 = translatedData.getTranslationDetails();
                if (translationDetails2 != null) {
                    sourceText = translationDetails2.getTranslatedText();
                }
            }
            String languageCode = null;
            // String.valueOf on a null reference returns the string "null", so onRead always
            // receives non-null strings. For example, when translatedData is null it gets ("null",
            // "null", callback).
            String text = String.valueOf(sourceText);
            if (readSource) {
                if (translatedData != null) {
                    TranslationDetails translationDetails3 = translatedData.getTranslationDetails();
                    if (translationDetails3 != null) {
                        languageCode = translationDetails3.getSourceLanguageCode();
                    }
                }
            } else if (translatedData != null) {
                TranslationDetails translationDetails4 = translatedData.getTranslationDetails();
                if (translationDetails4 != null) {
                    languageCode = translationDetails4.getTargetLanguageCode();
                }
            }
            // A new TtsCallback is created on each invoke and is handed the caller's readingState.
            composeAction.invoke(text, String.valueOf(languageCode), new TtsCallback(this.readingState, 1));
        }
        return Unit.INSTANCE;
    }
}
