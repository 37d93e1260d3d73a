package app.camera2;

import android.content.Context;

import app.translate.SpeechRecognizerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The "tap to speak again" link's click (ui4/SettingsContentLambda kind 2, built as kind 10): listens
 * once more in the language code through the recognizer holder; the recognized text goes to
 * onSpeechResult.
 */
public final class SpeechActionLambda implements Function0 {
    public final int kind;
    public final String languageCode;
    public final SpeechRecognizerHolder speechRecognizer;
    public final Context context;
    public final Function1 onSpeechResult;

    public SpeechActionLambda(String languageCode, SpeechRecognizerHolder speechRecognizer, Context context, Function1 onSpeechResult, int kind) {
        this.kind = kind;
        this.languageCode = languageCode;
        this.speechRecognizer = speechRecognizer;
        this.context = context;
        this.onSpeechResult = onSpeechResult;
    }

    @Override
    public final Object invoke() {
        // Kind 10 is the only form the tree builds.
        speechRecognizer.startListening(context, languageCode, onSpeechResult);
        return Unit.INSTANCE;
    }
}
