package app.translate.ui2;

import android.speech.SpeechRecognizer;

import common.RecognizerIntents;
import logging.LogConfig;
import util.AppLog;

/**
 * Deferred handler tasks for the speech controller; kind 0 is the start timeout and every other
 * kind restarts listening.
 */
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
                // Clearing the handle first marks the timeout as already run, so later cancels
                // skip it.
                speechController.startTimeoutTask = null;
                // Retries only while listening with no recognizer callback yet, at most twice;
                // each retry moves to the other recognizer slot.
                if (speechController.isListening && !speechController.recognizerResponded && speechController.startRetryCount < 2) {
                    int i = speechController.startRetryCount + 1;
                    speechController.startRetryCount = i;
                    int level = LogConfig.level;
                    AppLog.debug("SpeechToText", "Start timeout — switching slot and retrying (attempt " + i + ")");
                    speechController.switchSlot();
                    // Slot ordinal 0 maps to recognizerA; any other slot maps to recognizerB.
                    SpeechRecognizer speechRecognizer = speechController.activeSlot.ordinal() != 0 ? speechController.recognizerB : speechController.recognizerA;
                    if (speechRecognizer != null) {
                        speechRecognizer.startListening(RecognizerIntents.create(speechController.language, speechController.onDevice));
                    }
                    break;
                }
                break;
            default:
                SpeechController speechController2 = this.controller;
                speechController2.restartTask = null;
                // The restart is dropped if listening stopped or auto-restart was turned off
                // during the delay.
                if (speechController2.autoRestart && speechController2.isListening) {
                    speechController2.startListening();
                    break;
                }
                break;
        }
    }
}
