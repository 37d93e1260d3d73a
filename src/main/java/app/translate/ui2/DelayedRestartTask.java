/*
 * Runnable posted to the speech controller's handler: kind 0 retries a recognizer start that timed
 * out, and any other kind restarts listening after a delay. Both paths first clear the controller
 * field that referred to the task.
 */
package app.translate.ui2;

import android.speech.SpeechRecognizer;

import app.translate.ui7.SpeechIntentFactory;
import app.support2.AppConstants;
import app.util.Logger2;

public final class DelayedRestartTask implements Runnable {
    public final int kind;
    public final SpeechController controller;

    public DelayedRestartTask(SpeechController speechController, int i) {
        this.kind = i;
        this.controller = speechController;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SpeechController speechController = this.controller;
                speechController.timeoutTask = null;
                // Nothing happens once a callback has set retrying, or after two timeout retries;
                // the count goes back to zero when a recognizer reports it is ready.
                if (speechController.isRunning && !speechController.retrying && speechController.retryCount < 2) {
                    int i = speechController.retryCount + 1;
                    speechController.retryCount = i;
                    int level = AppConstants.LEVEL_NONE;
                    Logger2.debug("SpeechToText", "Start timeout — switching slot and retrying (attempt " + i + ")");
                    speechController.toggleMode();
                    // Ordinal 0 is PRIMARY, so the recognizer for the slot just switched to is
                    // started directly here.
                    SpeechRecognizer speechRecognizer = speechController.currentMode.ordinal() != 0 ? speechController.secondaryRecognizer : speechController.primaryRecognizer;
                    if (speechRecognizer != null) {
                        speechRecognizer.startListening(SpeechIntentFactory.createIntent(speechController.language, speechController.preferOffline));
                    }
                    break;
                }
                break;
            default:
                SpeechController speechController2 = this.controller;
                speechController2.restartTask = null;
                // If continuous or isRunning is cleared before the delay elapses, the task does
                // nothing.
                if (speechController2.continuous && speechController2.isRunning) {
                    speechController2.startListening();
                    break;
                }
                break;
        }
    }
}
