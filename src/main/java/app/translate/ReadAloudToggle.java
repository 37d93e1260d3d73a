package app.translate;

import app.tts.TtsManager;
import com.zoho.translate.database.models.Language;
import kotlin.text.StringsKt;
import tts.TtsListener;

/**
 * The share screens' read-aloud buttons (TextTranslateViewModel, ImageTranslateViewModel): a second tap while
 * reading stops the speech; blank text or a missing language is not read.
 */
final class ReadAloudToggle {
    private ReadAloudToggle() {
    }

    static void toggle(TtsManager engine, String text, Language language, boolean reading, TtsListener listener) {
        if (StringsKt.isBlank(text) || language == null || language.getLanguageCode() == null) {
            return;
        }
        if (reading) {
            engine.stopSpeaking();
            listener.onSpeakingChanged(false);
            return;
        }
        engine.readAloud(text, language.getLanguageCode(), listener);
    }
}
