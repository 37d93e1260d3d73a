/*
 * Keeps Android speech recognition running continuously. startListening creates or reuses a
 * recognizer and starts it. The shared listener reacts to each result or error by scheduling the
 * single restartRunnable on the main-thread handler. running gates every entry point: stop clears
 * it, removes any pending restart and posts a teardown task. notifyError turns an unrecoverable
 * error into a stop plus an error callback. Callers must set context and set running to true
 * before startListening does anything.
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.support2.AppConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.Logger2;

/**
 * Wrapper around Android's SpeechRecognizer that auto-restarts after each
 * utterance for continuous listening. Uses on-device recognition on API 31+
 * when requested.
 */
public final class SystemSpeechRecognizer {
    public SpeechRecognizer recognizer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean running;
    public String language;
    public boolean preferOnDevice;
    public Context context;
    /**
     * Starts true, so the first startListening always creates a recognizer.
     */
    public boolean needsRecreateRecognizer = true;
    public int retryCount;
    public int consecutiveErrors;
    public boolean fallbackTriggered;
    /**
     * A single shared restart task lets removeCallbacks cancel a pending restart before a new one
     * is posted.
     */
    public final RecognizerTask restartRunnable = new RecognizerTask(this, 1);
    public Function1 partialResultCallback;
    public Function1 resultCallback;
    public Function1 errorCallback;
    public Function1 rmsCallback;
    public Function0 fallbackCallback;

    public final SpeechRecognitionListener listener = new SpeechRecognitionListener(this);

    public SystemSpeechRecognizer() {}

    public final void startListening() {
        Context ctx = this.context;
        if (ctx == null) {
            return;
        }
        if (!this.running) {
            return;
        }
        // Reuse the recognizer only for on-device recognition when it exists and isn't flagged for recreation
        if (this.preferOnDevice && !this.needsRecreateRecognizer && this.recognizer != null) {
            // reuse existing
        } else {
            // A recognizer is not reused unless preferOnDevice is set. It is destroyed and
            // recreated on every start, and so is any recognizer flagged after a client or
            // disconnect error.
            try {
                if (this.recognizer != null) {
                    this.recognizer.destroy();
                }
            } catch (Exception ignored) {
            }
            SpeechRecognizer rec = null;
            try {
                // On-device creation needs API 31 (S). Below that, preferOnDevice gets the default
                // recognizer but still reuses it on later starts.
                rec = (this.preferOnDevice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        ? SpeechRecognizer.createOnDeviceSpeechRecognizer(ctx)
                        : SpeechRecognizer.createSpeechRecognizer(ctx);
            } catch (Exception e) {
                int level = AppConstants.LEVEL_NONE;
                Logger2.log("SystemSpeechRec", "Failed to create recognizer: " + e.getClass().getSimpleName());
                // notifyError stops the wrapper and reports -1; rec stays null, so the method
                // returns below without starting.
                this.notifyError(-1);
            }
            if (rec == null) return;
            rec.setRecognitionListener(this.listener);
            this.recognizer = rec;
            this.needsRecreateRecognizer = false;
        }
        // A null language is sent as an empty-string extra.
        String lang = this.language != null ? this.language : "";
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Silence thresholds: 2000 ms ends input, 1500 ms may end it, and at least 400 ms of input
        // is requested.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 2000L);
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 1500L);
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 400L);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

        try {
            if (this.recognizer != null) {
                this.recognizer.startListening(intent);
            }
            int level = AppConstants.LEVEL_NONE;
            Logger2.log("SystemSpeechRec", "Started listening (" + this.language + ", onDevice=" + this.preferOnDevice + ")");
        } catch (Exception e) {
            int level = AppConstants.LEVEL_NONE;
            Logger2.log("SystemSpeechRec", "Failed to start: " + e.getMessage());
            // A failure to start becomes error -2 through notifyError, which also stops the
            // wrapper.
            this.notifyError(-2);
        }
    }

    /**
     * Stops listening and forwards an unrecoverable recognizer error to the error callback.
     */
    public final void notifyError(int errorCode) {
        if (!this.running) {
            return;
        }
        // Tear the recognizer down, we're done listening
        this.stop();
        Function1 cb = this.errorCallback;
        if (cb != null) {
            cb.invoke(Integer.valueOf(errorCode));
        }
    }

    /**
     * Schedule restart after a delay, replacing any pending restart so
     * repeated callbacks don't cause overlapping startListening() calls.
     */
    public final void scheduleRestart(long delay) {
        // Nothing is scheduled once stopped, so late listener callbacks cannot revive listening.
        if (!this.running) return;
        this.mainHandler.removeCallbacks(this.restartRunnable);
        this.mainHandler.postDelayed(this.restartRunnable, delay);
    }

    public final void stop() {
        this.running = false;
        this.mainHandler.removeCallbacks(this.restartRunnable);
        // Teardown is posted rather than run inline, so it runs on the main looper after running
        // is already false.
        this.mainHandler.post(new RecognizerTask(this, 0));
    }
}
