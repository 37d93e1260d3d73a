/*
 * Receives RecognitionListener callbacks for one recognizer slot and drives the shared
 * SpeechController. It ignores callbacks from a slot that is no longer current and forwards
 * partial and final text through onResult. It keeps continuous listening going by switching slots.
 * Final results are appended to partialText and their last words stored in results, while partial
 * events report the accumulated text plus the new deduped fragment. Errors either schedule a
 * DelayedRestartTask on the controller's handler, rebuild both recognizers first after repeated
 * failures, or end the cycle.
 */
package app.translate.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.support2.AppConstants;
import app.util.Logger2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function5;

public final class SpeechListener implements RecognitionListener {
    /**
     * The slot this listener serves; it is compared with currentMode so only the active
     * recognizer's callbacks take effect.
     */
    public final RecognizerSlot slot;
    public final SpeechController owner;

    public SpeechListener(RecognizerSlot recognizerSlot, SpeechController speechController) {
        this.slot = recognizerSlot;
        this.owner = speechController;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        int level = AppConstants.LEVEL_NONE;
        Logger2.debug("SpeechToText", "[" + this.slot + "] onBeginningOfSpeech — VAD triggered");
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        int level = AppConstants.LEVEL_NONE;
        Logger2.debug("SpeechToText", "[" + this.slot + "] onEndOfSpeech");
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i10) {
        boolean shouldRestart = true;
        SpeechController speechController = this.owner;
        // Errors from the inactive slot are dropped; unlike the result callbacks, this one does
        // not also require isRunning.
        if (this.slot != speechController.currentMode) {
            return;
        }
        speechController.cancelTimeout();
        speechController.retrying = true;
        int level = AppConstants.LEVEL_NONE;
        Logger2.debug("SpeechToText", "[" + this.slot + "] error=" + i10 + " consecutiveNoMatch=" + speechController.errorCount);
        // Code 7 is SpeechRecognizer.ERROR_NO_MATCH; the count resets to zero whenever a non-blank
        // partial or final result arrives.
        if (i10 == 7) {
            speechController.errorCount++;
        }
        // preferOffline doubles as the retry decision: it gates the server-disconnect branch and
        // stays the answer for codes 5, 6, 7 and 8.
        boolean retryable = speechController.preferOffline;
        Handler handler = speechController.handler;
        long j = 300L;
        // Code 11 is ERROR_SERVER_DISCONNECTED. Up to maxAttempts rebuilds run, each followed by a
        // restart after 300 ms, and attempts returns to zero when a recognizer reports ready. Past
        // the limit, the code falls through and, not being 5 to 8, ends with no restart.
        if (i10 == 11 && retryable && speechController.continuous && speechController.isRunning) {
            int attempts = speechController.attempts;
            if (attempts < speechController.maxAttempts) {
                int iRecreateAll = attempts + 1;
                speechController.attempts = iRecreateAll;
                Logger2.debug("SpeechToText", "Recreating recognizers after server disconnect (attempt " + iRecreateAll + ")");
                SpeechController.recreateRecognizers(speechController);
                speechController.cancelRestart();
                DelayedRestartTask task = new DelayedRestartTask(speechController, 1);
                handler.postDelayed(task, 300L);
                speechController.restartTask = task;
                return;
            }
        }
        // Net result: a restart is scheduled only while continuous and running, with preferOffline
        // true and a code of 5, 6, 7 or 8.
        if (speechController.continuous && speechController.isRunning) {
            // Errors 5, 6 and 8 keep the on-device flag; NO_MATCH also retries when configured to
            if (i10 != 5 && i10 != 6) {
                if (i10 != 7) {
                    if (i10 != 8) {
                        retryable = false;
                    }
                } else if (retryable) {
                    retryable = true;
                } else {
                    retryable = false;
                }
            }
            if (!retryable) {
                shouldRestart = false;
            }
        } else {
            shouldRestart = false;
        }
        if (shouldRestart) {
            if (i10 == 7) {
                int noMatchCount = speechController.errorCount;
                // After maxRetries consecutive NO_MATCH errors, e.g. the third when maxRetries is
                // 3, the counter is reset and both recognizers are rebuilt. Listening then
                // restarts after 500 ms without switching slots.
                if (noMatchCount >= speechController.maxRetries) {
                    Logger2.debug("SpeechToText", "Recreating recognizers after " + noMatchCount + " consecutive NO_MATCH");
                    speechController.errorCount = 0;
                    SpeechController.recreateRecognizers(speechController);
                    speechController.cancelRestart();
                    DelayedRestartTask task = new DelayedRestartTask(speechController, 2);
                    handler.postDelayed(task, 500L);
                    speechController.restartTask = task;
                    return;
                }
            }
            // Otherwise the other slot takes over. Code 5 waits 200 ms, 6 waits 100 ms, 7 keeps
            // 300 ms and 8 waits 250 ms.
            speechController.toggleMode();
            if (i10 != 5) {
                if (i10 != 7) {
                    j = i10 != 8 ? 100L : 250L;
                }
            } else {
                j = 200L;
            }
            // cancelRestart runs before posting, and the new task is stored in restartTask, which
            // the task itself clears when it runs. Kinds 1, 2 and 3 all take the same restart
            // branch in DelayedRestartTask.
            speechController.cancelRestart();
            DelayedRestartTask task = new DelayedRestartTask(speechController, 3);
            handler.postDelayed(task, j);
            speechController.restartTask = task;
        } else if (i10 == 7) {
            Function0 onNoMatch = speechController.onError;
            if (onNoMatch != null) {
                onNoMatch.invoke();
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i10, Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        if (this.slot != this.owner.currentMode || !this.owner.isRunning) {
            return;
        }
        this.owner.cancelTimeout();
        this.owner.retrying = true;
        if (bundle == null) {
            return;
        }
        // Only the last entry of the RESULTS_RECOGNITION list is used. A missing bundle, a missing
        // list or blank text returns after the timeout was cancelled, changing nothing else.
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList == null) {
            return;
        }
        String str = CollectionsKt.lastOrNull(stringArrayList);
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        // A non-blank partial counts as a result, so later ready callbacks are treated as handoffs
        // and the NO_MATCH streak starts again at zero.
        this.owner.resultsReceived = true;
        this.owner.errorCount = 0;
        String strC = SpeechController.dedupeRepeatedWords(this.owner, str);
        int level = AppConstants.LEVEL_NONE;
        Logger2.debug("SpeechToText", "HomeMic partial: slot=" + this.slot + " raw='" + str + "' deduped='" + strC + "' accumulated='" + this.owner.partialText + "' overlapWordsTail=" + CollectionsKt.joinToString(CollectionsKt.take(this.owner.results, 4), " ", "", "", -1, "...", null));
        // Nothing is emitted when both the deduped fragment and the accumulated text are blank;
        // partials never change partialText, only final results do.
        if (StringsKt.isBlank(strC) && StringsKt.isBlank(this.owner.partialText)) {
            return;
        }
        Function5 onResult = this.owner.onResult;
        if (onResult != null) {
            // The last argument is TRUE here, versus FALSE in the ready and final events.
            onResult.invoke(SpeechController.getOrCreateSessionId(this.owner), this.owner.partialText, strC, this.owner.source, Boolean.TRUE);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        if (this.slot != this.owner.currentMode || !this.owner.isRunning) {
            return;
        }
        this.owner.cancelTimeout();
        this.owner.retrying = true;
        // Resetting retryCount and attempts gives the next timeout and server-disconnect cycles
        // their full limits.
        this.owner.retryCount = 0;
        this.owner.attempts = 0;
        // Before any result has arrived, readiness emits an event with empty texts and FALSE;
        // after that, readiness is a slot handoff and emits nothing.
        if (!this.owner.resultsReceived) {
            int level = AppConstants.LEVEL_NONE;
            Logger2.debug("SpeechToText", "[" + this.slot + "] Ready — initial start");
            Function5 onResult = this.owner.onResult;
            if (onResult != null) {
                onResult.invoke(SpeechController.getOrCreateSessionId(this.owner), "", "", this.owner.source, Boolean.FALSE);
            }
            return;
        }
        int level2 = AppConstants.LEVEL_NONE;
        Logger2.debug("SpeechToText", "[" + this.slot + "] Ready — handoff continuation");
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        if (this.slot != this.owner.currentMode || !this.owner.isRunning) {
            return;
        }
        this.owner.cancelTimeout();
        this.owner.retrying = true;
        if (bundle == null) {
            return;
        }
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList == null) {
            return;
        }
        String str = CollectionsKt.lastOrNull(stringArrayList);
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        this.owner.resultsReceived = true;
        int start = 0;
        this.owner.errorCount = 0;
        String strC = SpeechController.dedupeRepeatedWords(this.owner, str);
        if (!StringsKt.isBlank(strC)) {
            // Finals are joined with one space, so 'hello' then 'world' gives 'hello world'; a
            // blank deduped result adds nothing.
            this.owner.partialText = this.owner.partialText.length() > 0 ? this.owner.partialText + " " + strC : strC;
        }
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        // The split uses the raw text, not the deduped one. Leading whitespace yields an empty
        // first piece, which the blank filter removes, so ' good morning' gives [good, morning].
        Matcher matcher = pattern.matcher(str);
        Iterable words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(str.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            do {
                parts.add(str.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(str.subSequence(start, str.length()).toString());
            words = parts;
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : words) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // Only the last 8 words are kept, replacing the previous list.
        List tailWords = this.owner.results = CollectionsKt.takeLast(arrayList, 8);
        int level = AppConstants.LEVEL_NONE;
        Logger2.debug("SpeechToText", "HomeMic final: slot=" + this.slot + " finalText='" + str + "' deduped='" + strC + "' accumulated='" + this.owner.partialText + "' overlapTailWords=" + CollectionsKt.joinToString(tailWords, " ", "", "", -1, "...", null));
        Function5 onResult = this.owner.onResult;
        if (onResult != null) {
            // The final event carries the whole accumulated text with an empty fragment.
            onResult.invoke(SpeechController.getOrCreateSessionId(this.owner), this.owner.partialText, "", this.owner.source, Boolean.FALSE);
        }
        // In continuous mode the next slot starts at once, with no delay, unlike the error path;
        // nextSlot is used only in the log.
        if (this.owner.continuous && this.owner.isRunning) {
            RecognizerSlot nextSlot = this.slot == RecognizerSlot.PRIMARY ? RecognizerSlot.SECONDARY : RecognizerSlot.PRIMARY;
            Logger2.debug("SpeechToText", "[" + this.slot + "] → handoff to " + nextSlot);
            this.owner.toggleMode();
            this.owner.startListening();
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        if (this.slot != this.owner.currentMode) {
            return;
        }
        this.owner.getClass();
    }
}
