/*
 * Starts a speech session in the selected language, turns listening on and clears the text. Both
 * branches of run perform the same steps, so the variant passed to the constructor does not change
 * the result. The four MutableState fields are shared with the code that built this runnable. run
 * reads the controller and language states and writes the listening and text states.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.ui2.SpeechController;
import androidx.compose.runtime.MutableState;

public final class ClearInputRunnable implements Runnable {
    /**
     * Selects a branch in run. Case 0 and the default case do the same work, so any int gives the
     * same effect.
     */
    public final int $variant;
    public final MutableState $text;
    public final MutableState $speechController;
    public final MutableState $language;
    public final MutableState $isListening;

    public ClearInputRunnable(MutableState text, MutableState speechController, MutableState language, MutableState isListening, int variant) {
        this.$variant = variant;
        this.$text = text;
        this.$speechController = speechController;
        this.$language = language;
        this.$isListening = isListening;
    }

    @Override
    public final void run() {
        switch (this.$variant) {
            case 0: {
                SpeechController controller = (SpeechController) this.$speechController.getValue();
                // A null controller only skips starting the session. Listening is still set to
                // true and the text is still cleared below.
                if (controller != null) {
                    // The language state must hold a non-null Language here, because
                    // getLanguageCode is called on it without a check.
                    controller.beginSession(String.valueOf(((Language) this.$language.getValue()).getLanguageCode()));
                }
                this.$isListening.setValue(Boolean.TRUE);
                // Sets the text to null, not to an empty string, so readers of this state must
                // accept null.
                this.$text.setValue(null);
                return;
            }
            default: {
                SpeechController controller = (SpeechController) this.$speechController.getValue();
                if (controller != null) {
                    controller.beginSession(String.valueOf(((Language) this.$language.getValue()).getLanguageCode()));
                }
                this.$isListening.setValue(Boolean.TRUE);
                this.$text.setValue(null);
                return;
            }
        }
    }
}
