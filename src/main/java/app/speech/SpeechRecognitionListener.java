/*
 * Receives Android recognition callbacks for one SystemSpeechRecognizer and turns them into
 * restarts and owner callbacks. Results and partial results are reduced to a trimmed first match,
 * forwarded to the owner's callbacks, and clear the network error streak. A final result always
 * schedules a restart. Errors are sorted three ways: network errors count toward offline fallback
 * and back off exponentially; recoverable errors restart after a delay chosen by error code; all
 * other codes stop the recognizer through notifyError. All state lives on the shared owner object.
 */
package app.speech;

import android.os.Bundle;
import android.speech.RecognitionListener;

import kotlin.collections.CollectionsKt;
import app.support2.AppConstants;
import kotlin.text.StringsKt;
import text.StringConcat;
import app.util.Logger2;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public SpeechRecognitionListener(SystemSpeechRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    public void onBeginningOfSpeech() {
        int level = AppConstants.LEVEL_NONE;
        Logger2.log("SystemSpeechRec", "Speech started");
    }

    public void onBufferReceived(byte[] buffer) {
        // Unused
    }

    public void onEndOfSpeech() {
        int level = AppConstants.LEVEL_NONE;
        Logger2.log("SystemSpeechRec", "Speech ended");
    }

    /**
     * The message text is used only in the log line; everything after it depends on the numeric
     * code alone.
     */
    public void onError(int errorCode) {
        String errorMessage;
        switch (errorCode) {
            case 1:
                errorMessage = "Network timeout";
                break;
            case 2:
                errorMessage = "Network error";
                break;
            case 3:
                errorMessage = "Audio recording error";
                break;
            case 4:
                errorMessage = "Server error";
                break;
            case 5:
                errorMessage = "Client error";
                break;
            case 6:
                errorMessage = "Speech timeout";
                break;
            case 7:
                errorMessage = "No speech detected";
                break;
            case 8:
            case 10:
                errorMessage = "Recognizer busy";
                break;
            case 9:
                errorMessage = "Missing mic permission";
                break;
            case 11:
                errorMessage = "Recognizer disconnected";
                break;
            case -1:
                errorMessage = "Speech recognition not available on this device";
                break;
            case -2:
                errorMessage = "Failed to start speech recognition";
                break;
            default:
                errorMessage = StringConcat.concat("Recognition error (", errorCode, ")");
                break;
        }
        int level = AppConstants.LEVEL_NONE;
        Logger2.log("SystemSpeechRec", "Error: " + errorMessage + " (code=" + errorCode + ", running=" + this.recognizer.running + ")");
        // Errors that arrive after stop() are logged but ignored, so a late callback cannot
        // restart listening or report an error.
        if (!this.recognizer.running) {
            return;
        }
        switch (errorCode) {
            case 1:
            case 2:
            case 4: {
                // Network errors — track consecutive failures for offline fallback.
                SystemSpeechRecognizer self = this.recognizer;
                // consecutiveErrors is reset only by final results or non-blank partial results,
                // so network errors accumulate across restarts.
                self.consecutiveErrors++;
                // Fallback fires once per streak: the third consecutive network error invokes
                // fallbackCallback, and fallbackTriggered blocks repeats until a result resets it.
                if (self.consecutiveErrors >= 3 && !self.fallbackTriggered) {
                    self.fallbackTriggered = true;
                    if (self.fallbackCallback != null) {
                        self.fallbackCallback.invoke();
                    }
                }
                // Retry with extended backoff after repeated failures.
                if (self.consecutiveErrors > 1) {
                    // Delay is 500 ms times 2^min(errors-2, 4), capped at 5000. Two errors give
                    // 500, three give 1000, four 2000, five 4000, and six or more 5000, since 8000
                    // exceeds the cap.
                    int backoffExp = Math.min(self.consecutiveErrors - 2, 4);
                    long delay = Math.min(500L * (1L << backoffExp), 5000L);
                    self.scheduleRestart(delay);
                    return;
                }
                // Fall through
            }

            // A first network error reaches this block by fall-through, and codes 1, 2 and 4 then
            // take the default 150 ms delay.
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11: {
                SystemSpeechRecognizer self = this.recognizer;

                // Recreate recognizer for states that may be stuck after error.
                if (errorCode == 5 || errorCode == 11) {
                    // The flag makes startListening destroy and recreate the recognizer instead of
                    // reusing it.
                    self.needsRecreateRecognizer = true;
                }

                // Per-error adaptive delays balancing speed vs stability.
                long restartDelay;
                switch (errorCode) {
                    case 3:    // short fixed delay for audio and client errors
                    case 5:
                        restartDelay = 200;
                        break;
                    case 8:    // Linear backoff: 250ms, 500ms, 750ms, 1000ms (max)
                    case 10:
                    case 11:
                        // retryCount is incremented before use and reset only by onReadyForSpeech,
                        // so the delay keeps growing across busy errors until the recognizer
                        // reports it is ready.
                        restartDelay = Math.min(250L * ++self.retryCount, 1000L);
                        break;
                    default:
                        restartDelay = 150;
                        break;
                }
                self.scheduleRestart(restartDelay);
                return;
            }

            default:
                // Any other code, including 9, is treated as unrecoverable: listening stops and
                // the error callback receives the raw code.
                this.recognizer.notifyError(errorCode);
                return;
        }
    }

    public void onEvent(int eventType, Bundle params) {
        // Unused
    }

    public void onPartialResults(Bundle partialResults) {
        String partial;
        ArrayList<String> matches = partialResults != null
                ? partialResults.getStringArrayList("results_recognition") : null;

        // Only the first candidate is used; a missing bundle, list or first element all become an
        // empty string.
        if (matches == null || (partial = CollectionsKt.firstOrNull(matches)) == null) {
            partial = "";
        }
        partial = StringsKt.trim(partial).toString();
        // Blank partials are dropped without touching error tracking.
        if (!StringsKt.isBlank(partial)) {
            // Reset error tracking on successful speech.
            this.recognizer.consecutiveErrors = 0;
            this.recognizer.fallbackTriggered = false;
            if (this.recognizer.partialResultCallback != null) {
                this.recognizer.partialResultCallback.invoke(partial);
            }
        }
    }

    public void onReadyForSpeech(Bundle params) {
        int level = AppConstants.LEVEL_NONE;
        Logger2.log("SystemSpeechRec", "Ready for speech");
        // Readiness clears the retry counter used for the linear backoff in onError.
        this.recognizer.retryCount = 0;
    }

    public void onResults(Bundle results) {
        String text;
        ArrayList<String> matches = results != null
                ? results.getStringArrayList("results_recognition") : null;

        if (matches == null || (text = CollectionsKt.firstOrNull(matches)) == null) {
            text = "";
        }
        text = StringsKt.trim(text).toString();
        // Reset network error tracking.
        this.recognizer.consecutiveErrors = 0;
        this.recognizer.fallbackTriggered = false;
        // Blank final text is not forwarded, but it still clears the error streak and schedules a
        // restart.
        if (!StringsKt.isBlank(text)) {
            int level = AppConstants.LEVEL_NONE;
            String lengthStr = "Final result (" + text.length() + " chars)";
            Logger2.log("SystemSpeechRec", lengthStr);
            if (this.recognizer.resultCallback != null) {
                this.recognizer.resultCallback.invoke(text);
            }
        }
        // Schedule a single restart after a short delay.
        this.recognizer.scheduleRestart(150L);
    }

    public void onRmsChanged(float rmsdB) {
        // The level is boxed to a Float for the generic Kotlin callback.
        if (this.recognizer.rmsCallback != null) {
            this.recognizer.rmsCallback.invoke(Float.valueOf(rmsdB));
        }
    }

    public final SystemSpeechRecognizer recognizer;
}
