/*
 * Runnable posted to the owner's main-thread handler; it does one of two actions, chosen by its
 * action code. Code 0 stops, cancels and destroys the owner's SpeechRecognizer and clears the
 * reference. Any other code restarts listening, but only while owner.running is still true.
 */
package app.speech;

import android.speech.SpeechRecognizer;

import app.support2.AppConstants;
import app.util.Logger2;

public final class RecognizerTask implements Runnable {
    public RecognizerTask(SystemSpeechRecognizer owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public void run() {
        switch (action) {
            case 0: {
                SystemSpeechRecognizer self = owner;
                try {
                    if (self.recognizer != null) {
                        self.recognizer.stopListening();
                    }
                    if (self.recognizer != null) {
                        self.recognizer.cancel();
                    }
                    if (self.recognizer != null) {
                        self.recognizer.destroy();
                    }
                }
                catch (Exception e) {
                }
                // The reference is cleared even when teardown throws, so the next startListening
                // creates a fresh recognizer.
                self.recognizer = null;
                break;
            }

            default: {
                SystemSpeechRecognizer self = owner;
                // Checked at run time because running may have been cleared between posting and
                // running this task.
                if (self.running) {
                    int level = AppConstants.LEVEL_NONE;
                    Logger2.log("SystemSpeechRec", "Restarting for continuous listening");
                    self.startListening();
                }
                break;
            }
        }
    }

    // 0 tears the recognizer down, any other value restarts listening.
    public final int action;
    public final SystemSpeechRecognizer owner;
}
