package app.translate.ui7;

import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * Builds the recognition intent of the home microphone: free-form speech in the given language,
 * with partial results; preferOffline asks the recognizer to stay on the device.
 */
public abstract class SpeechIntentFactory {
    public static Intent createIntent(String language, boolean preferOffline) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, preferOffline);
        return intent;
    }
}
