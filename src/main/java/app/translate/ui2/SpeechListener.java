package app.translate.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.LogConfig;
import util.AppLog;

/**
 * Per-slot callbacks; events from a slot that is no longer active are ignored so stale recognizers
 * cannot change shared state.
 */
public final class SpeechListener implements RecognitionListener {
    public final RecognizerSlot slot;
    public final SpeechController owner;

    public SpeechListener(RecognizerSlot recognizerSlot, SpeechController speechController) {
        this.slot = recognizerSlot;
        this.owner = speechController;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        int level = LogConfig.level;
        AppLog.debug("SpeechToText", "[" + this.slot + "] onBeginningOfSpeech — VAD triggered");
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        int level = LogConfig.level;
        AppLog.debug("SpeechToText", "[" + this.slot + "] onEndOfSpeech");
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i10) {
        boolean shouldRestart = true;
        SpeechController speechController = this.owner;
        if (this.slot != speechController.activeSlot) {
            return;
        }
        speechController.cancelStartTimeout();
        speechController.recognizerResponded = true;
        int level = LogConfig.level;
        AppLog.debug("SpeechToText", "[" + this.slot + "] error=" + i10 + " consecutiveNoMatch=" + speechController.consecutiveNoMatch);
        // Error 7 (no match) feeds the consecutive counter that forces a rebuild once it reaches
        // maxConsecutiveNoMatch.
        if (i10 == 7) {
            speechController.consecutiveNoMatch++;
        }
        // Starts as the on-device flag, which decides whether a server disconnect or one of the
        // listed errors may retry.
        boolean retryable = speechController.onDevice;
        Handler handler = speechController.handler;
        long j = 300L;
        // Error 11 on device rebuilds both recognizers up to maxDisconnectRecreates times;
        // onReadyForSpeech resets the count.
        if (i10 == 11 && retryable && speechController.autoRestart && speechController.isListening) {
            int attempts = speechController.disconnectRecreateCount;
            if (attempts < speechController.maxDisconnectRecreates) {
                int iRecreateAll = attempts + 1;
                speechController.disconnectRecreateCount = iRecreateAll;
                AppLog.debug("SpeechToText", "Recreating recognizers after server disconnect (attempt " + iRecreateAll + ")");
                SpeechController.recreateRecognizers(speechController);
                speechController.cancelRestart();
                DelayedRestartTask task = new DelayedRestartTask(speechController, 1);
                handler.postDelayed(task, 300L);
                speechController.restartTask = task;
                return;
            }
        }
        if (speechController.autoRestart && speechController.isListening) {
            // Errors 5, 6 and 8 keep the on-device flag; NO_MATCH also retries when configured to
            if (i10 != 5 && i10 != 6) {
                if (i10 != 7) {
                    if (i10 != 8) {
                        retryable = false;
                    }
                } else if (speechController.retryOnNoMatch || retryable) {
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
                int noMatchCount = speechController.consecutiveNoMatch;
                // Too many no-matches in a row reset the counter and rebuild the recognizers, then
                // restart after 500 ms instead of switching slots.
                if (noMatchCount >= speechController.maxConsecutiveNoMatch) {
                    AppLog.debug("SpeechToText", "Recreating recognizers after " + noMatchCount + " consecutive NO_MATCH");
                    speechController.consecutiveNoMatch = 0;
                    SpeechController.recreateRecognizers(speechController);
                    speechController.cancelRestart();
                    DelayedRestartTask task = new DelayedRestartTask(speechController, 2);
                    handler.postDelayed(task, 500L);
                    speechController.restartTask = task;
                    return;
                }
            }
            // Delays per error: 5 waits 200 ms, 7 waits 300 ms, 8 waits 250 ms, any other 100 ms;
            // the restart then runs on the other slot.
            speechController.switchSlot();
            if (i10 != 5) {
                if (i10 != 7) {
                    j = i10 != 8 ? 100L : 250L;
                }
            } else {
                j = 200L;
            }
            // Any pending restart is cancelled first, so at most one restart task is ever queued.
            speechController.cancelRestart();
            DelayedRestartTask task = new DelayedRestartTask(speechController, 3);
            handler.postDelayed(task, j);
            speechController.restartTask = task;
        } else if (i10 == 7) {
            // onNoMatch only fires when no retry will follow.
            m9.a_2 onNoMatch = speechController.onNoMatch;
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
        // Any callback from the active slot counts as a response, which stops the start-timeout
        // retry.
        if (this.slot != this.owner.activeSlot || !this.owner.isListening) {
            return;
        }
        this.owner.cancelStartTimeout();
        this.owner.recognizerResponded = true;
        if (bundle == null) {
            return;
        }
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList == null) {
            return;
        }
        String str = (String) a9.l_2.z(stringArrayList);
        if (str == null || v9.f_2.z(str)) {
            return;
        }
        this.owner.hasReceivedSpeech = true;
        this.owner.consecutiveNoMatch = 0;
        // Overlap with the previous segment's tail words is removed so text repeated across a
        // handoff is not shown twice.
        String strC = SpeechController.removeOverlap(this.owner, str);
        int level = LogConfig.level;
        AppLog.debug("SpeechToText", "HomeMic partial: slot=" + this.slot + " raw='" + str + "' deduped='" + strC + "' accumulated='" + this.owner.accumulatedText + "' overlapWordsTail=" + a9.l_2.E(a9.l_2.R(this.owner.overlapTailWords, 4), " ", null, null, null, 62));
        // When both the new fragment and the accumulated text are blank there is nothing to show.
        if (v9.f_2.z(strC) && v9.f_2.z(this.owner.accumulatedText)) {
            return;
        }
        m9.h_2 onResult = this.owner.onResult;
        if (onResult != null) {
            onResult.b(SpeechController.combinedText(this.owner), this.owner.accumulatedText, strC, this.owner.sessionId, Boolean.TRUE);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        if (this.slot != this.owner.activeSlot || !this.owner.isListening) {
            return;
        }
        this.owner.cancelStartTimeout();
        this.owner.recognizerResponded = true;
        // A ready callback proves the recognizer started, so both start-retry and disconnect
        // counters reset.
        this.owner.startRetryCount = 0;
        this.owner.disconnectRecreateCount = 0;
        // Only the first ready of a session sends an empty update; later readies are slot handoffs
        // and send nothing.
        if (!this.owner.hasReceivedSpeech) {
            int level = LogConfig.level;
            AppLog.debug("SpeechToText", "[" + this.slot + "] Ready — initial start");
            m9.h_2 onResult = this.owner.onResult;
            if (onResult != null) {
                onResult.b(SpeechController.combinedText(this.owner), "", "", this.owner.sessionId, Boolean.FALSE);
            }
            return;
        }
        int level2 = LogConfig.level;
        AppLog.debug("SpeechToText", "[" + this.slot + "] Ready — handoff continuation");
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        if (this.slot != this.owner.activeSlot || !this.owner.isListening) {
            return;
        }
        this.owner.cancelStartTimeout();
        this.owner.recognizerResponded = true;
        if (bundle == null) {
            return;
        }
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList == null) {
            return;
        }
        String str = (String) a9.l_2.z(stringArrayList);
        if (str == null || v9.f_2.z(str)) {
            return;
        }
        this.owner.hasReceivedSpeech = true;
        int start = 0;
        this.owner.consecutiveNoMatch = 0;
        String strC = SpeechController.removeOverlap(this.owner, str);
        if (!v9.f_2.z(strC)) {
            // Deduplicated finals are appended with a single space; an empty accumulation takes
            // the text as is.
            this.owner.accumulatedText = this.owner.accumulatedText.length() > 0 ? this.owner.accumulatedText + " " + strC : strC;
        }
        // The raw final, not the deduplicated one, is split on whitespace, and only its last 8
        // non-blank words are kept as the overlap tail for the next segment.
        Pattern pattern = Pattern.compile("\\s+");
        n9.k_2.e(pattern, "compile(...)");
        v9.f_2.I(0);
        Matcher matcher = pattern.matcher(str);
        Iterable words;
        if (!matcher.find()) {
            words = a9.m_2.f(str.toString());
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
            if (!v9.f_2.z((String) obj)) {
                arrayList.add(obj);
            }
        }
        List tailWords = this.owner.overlapTailWords = a9.l_2.S(8, arrayList);
        int level = LogConfig.level;
        AppLog.debug("SpeechToText", "HomeMic final: slot=" + this.slot + " finalText='" + str + "' deduped='" + strC + "' accumulated='" + this.owner.accumulatedText + "' overlapTailWords=" + a9.l_2.E(tailWords, " ", null, null, null, 62));
        m9.h_2 onResult = this.owner.onResult;
        if (onResult != null) {
            onResult.b(SpeechController.combinedText(this.owner), this.owner.accumulatedText, "", this.owner.sessionId, Boolean.FALSE);
        }
        // With auto-restart on, each final result passes listening to the other slot at once to
        // avoid a gap.
        if (this.owner.autoRestart && this.owner.isListening) {
            RecognizerSlot nextSlot = this.slot == RecognizerSlot.A ? RecognizerSlot.B : RecognizerSlot.A;
            AppLog.debug("SpeechToText", "[" + this.slot + "] → handoff to " + nextSlot);
            this.owner.switchSlot();
            this.owner.startListening();
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        if (this.slot != this.owner.activeSlot) {
            return;
        }
        this.owner.getClass();
    }
}
