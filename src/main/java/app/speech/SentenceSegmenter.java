package app.speech;

import app.support2.AppConstants;
import app.translate.ui4.TranslateStateAction;
import app.translate.ui4.TranslatorActionHandler;
import app.util.Logger2;

import n9.Intrinsics;

import java.util.ArrayList;

/**
 * Collects recognised words into segments, with a 600 ms idle timeout and a 25-word limit, and
 * keeps the finalised text so far.
 */
public final class SentenceSegmenter {
    public final int maxWords;
    public x9.t0_2 segmentJob;
    public final l3.a_2 scope;
    public final long timeoutMs;
    public TranslatorActionHandler onSegment = null;
    public TranslatorActionHandler onSentence = null;
    public TranslatorActionHandler onFinalized = null;
    public final ArrayList<String> words = new ArrayList<>();
    public String pendingText = "";

    /**
     * The controller argument is not stored.
     */
    public SentenceSegmenter(l3.a_2 scope, TranslateStateAction controllerContract) {
        this.scope = scope;
        this.timeoutMs = 600L;
        this.maxWords = 25;
    }

    // Upper-cases the first character when it is a letter
    public static String capitalizeFirst(String s) {
        // Blank input is returned unchanged, so whitespace-only text is never altered.
        if (v9.f_2.z(s)) {
            return s;
        }
        if (s.length() > 0) {
            char charAt = s.charAt(0);
            char first = Character.isLetter(charAt) ? Character.toUpperCase(charAt) : charAt;
            String rest = s.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            s = first + rest;
        }
        return s;
    }

    public final void startTimeout() {
        // With no buffered words there is nothing to time out, so no job is started.
        if (this.words.isEmpty()) {
            return;
        }
        final long jCurrentTimeMillis = System.currentTimeMillis();
        x9.l0_2 job = this.segmentJob;
        // Any earlier timer is cancelled first, so only the newest word restarts the countdown.
        if (job != null) {
            job.e(null);
        }
        FlushTask dispatchTask = new FlushTask(this, null);
        this.segmentJob = x9.A_2.x(this.scope, null, 0, dispatchTask, 3);
    }

    public final void flushSegment(boolean flush) {
        if (this.words.isEmpty()) {
            return;
        }
        // The word count is read before clearing, so the log and the finalizer see the real size.
        String strJoinToString$default = a9.l_2.E(this.words, " ", null, null, null, 62);
        final int size = this.words.size();
        this.words.clear();
        x9.l0_2 job = this.segmentJob;
        if (job != null) {
            job.e(null);
        }
        this.segmentJob = null;
        String strCapitalizeFirst = capitalizeFirst(strJoinToString$default);
        int i = AppConstants.LEVEL_NONE;
        Logger2.log("SentenceBoundary", "Segment ready for translation (" + size + " words)");
        TranslatorActionHandler segmentHandler = this.onSegment;
        if (segmentHandler != null) {
            // The segment handler gets text that is only capitalised; punctuation comes later in
            // the finalizer.
            segmentHandler.invoke(strCapitalizeFirst);
        }
        // The raw joined text is passed, and the finalizer capitalises it itself.
        SentenceBoundaryFinalizer sentenceBoundaryFinalizer = new SentenceBoundaryFinalizer(this, strJoinToString$default, size, flush, null);
        x9.A_2.x(this.scope, null, 0, sentenceBoundaryFinalizer, 3);
    }

    public final void reset() {
        x9.l0_2 job = this.segmentJob;
        if (job != null) {
            job.e(null);
        }
        this.segmentJob = null;
        this.words.clear();
        // Clears the accumulated transcript too, so the next segment starts fresh.
        this.pendingText = "";
    }

    public final void finish() {
        // Words stay buffered and no job is cancelled here; with no words this emits the pending
        // text plus a trailing space.
        String strCapitalizeFirst = capitalizeFirst(a9.l_2.E(this.words, " ", null, null, null, 62));
        if (!v9.f_2.z(this.pendingText)) {
            strCapitalizeFirst = this.pendingText + ' ' + strCapitalizeFirst;
        }
        TranslatorActionHandler translatorActionHandler = this.onSentence;
        if (translatorActionHandler != null) {
            translatorActionHandler.invoke(strCapitalizeFirst);
        }
    }

}
