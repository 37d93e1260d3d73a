/*
 * Adapts the platform's model download listener to two Kotlin callbacks: one receives percentages
 * while the download runs, the other a DownloadStatus when it ends. Every terminal event destroys
 * the recognizer before it reports, so the recognizer is released before the outcome reaches the
 * caller.
 */
package app.speech;

import android.speech.ModelDownloadListener;
import android.speech.SpeechRecognizer;

import kotlin.jvm.functions.Function1;
import app.support2.AppConstants;
import app.util.Logger2;

public final class ModelDownloadCallback implements ModelDownloadListener {
    public final Function1 onProgress;
    public final SpeechRecognizer recognizer;
    public final Function1 onFinished;

    public ModelDownloadCallback(Function1 onProgress, SpeechRecognizer recognizer, Function1 onFinished) {
        this.onProgress = onProgress;
        this.recognizer = recognizer;
        this.onFinished = onFinished;
    }

    public final void onProgress(int completedPercent) {
        // Boxes the percentage for the generic callback; the value itself is passed on unchanged.
        this.onProgress.invoke(Integer.valueOf(completedPercent));
    }

    public final void onScheduled() {
        this.recognizer.destroy();
        this.onFinished.invoke(DownloadStatus.SCHEDULED);
    }

    public final void onSuccess() {
        this.recognizer.destroy();
        this.onFinished.invoke(DownloadStatus.SUCCESS);
    }

    /**
     * The numeric error code reaches only the log; the callback just receives FAILED.
     */
    public final void onError(int error) {
        int i = AppConstants.LEVEL_NONE;
        Logger2.log("OnDeviceSpeech", "Speech model download error=" + error);
        this.recognizer.destroy();
        this.onFinished.invoke(DownloadStatus.FAILED);
    }
}
