/*
 * Collects recognized words and turns them into text segments. flushSegment joins and clears the
 * buffer, hands the capitalized text to onSegment at once, and launches a
 * SentenceBoundaryFinalizer that later calls onFinalized and onSentence and grows pendingText.
 * startTimeout replaces any pending timed job, reset cancels it and clears both the words and
 * pendingText, and finish reports pendingText plus the unflushed words without clearing anything.
 */
package app.speech;

import app.support2.AppConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SentenceSegmenter {
    public final int maxWords;
    /**
     * Holds at most one pending timed job; each new timeout, flush or reset cancels the previous
     * one.
     */
    public Job segmentJob;
    public final CoroutineScope scope;
    public final long timeoutMs;
    public Function1 onSegment = null;
    public Function1 onSentence = null;
    public Function1 onFinalized = null;
    public final ArrayList<String> words = new ArrayList<>();
    /**
     * Shared with the finalizer, which appends each finished sentence; only reset empties it.
     */
    public String pendingText = "";

    public SentenceSegmenter(CoroutineScope scope, Function0 controllerContract) {
        this.scope = scope;
        this.timeoutMs = 600L;
        this.maxWords = 25;
    }

    // Upper-cases the first character when it is a letter
    public static String capitalizeFirst(String s) {
        // Blank input comes back untouched; otherwise "über" becomes "Über", while "3 apples" is
        // unchanged.
        if (StringsKt.isBlank(s)) {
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
        // With an empty buffer there is nothing to flush later, so no job is started.
        if (this.words.isEmpty()) {
            return;
        }
        final long jCurrentTimeMillis = System.currentTimeMillis();
        Job job = this.segmentJob;
        if (job != null) {
            job.cancel(null);
        }
        // Runs the flush task for this segmenter on the scope; its handle is kept so a later call
        // can cancel it.
        FlushTask dispatchTask = new FlushTask(this);
        this.segmentJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dispatchTask);
    }

    public final void flushSegment(boolean flush) {
        if (this.words.isEmpty()) {
            return;
        }
        // Joins with single spaces and no limit (-1), so the "..." truncation text never appears;
        // ["hello","world"] gives "hello world".
        String strJoinToString$default = CollectionsKt.joinToString(this.words, " ", "", "", -1, "...", null);
        // Reads the size before clearing, because the finalizer logs it and uses it to decide
        // whether to add a full stop.
        final int size = this.words.size();
        this.words.clear();
        Job job = this.segmentJob;
        if (job != null) {
            job.cancel(null);
        }
        this.segmentJob = null;
        String strCapitalizeFirst = capitalizeFirst(strJoinToString$default);
        int i = AppConstants.LEVEL_NONE;
        Logger2.log("SentenceBoundary", "Segment ready for translation (" + size + " words)");
        Function1 segmentHandler = this.onSegment;
        if (segmentHandler != null) {
            // onSegment receives "Hello world" immediately, before finalization runs.
            segmentHandler.invoke(strCapitalizeFirst);
        }
        // Passes the uncapitalized joined text along with the word count.
        SentenceBoundaryFinalizer sentenceBoundaryFinalizer = new SentenceBoundaryFinalizer(this, strJoinToString$default, size, flush, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sentenceBoundaryFinalizer);
    }

    public final void reset() {
        Job job = this.segmentJob;
        if (job != null) {
            job.cancel(null);
        }
        this.segmentJob = null;
        this.words.clear();
        this.pendingText = "";
    }

    public final void finish() {
        // Leaves words and pendingText untouched, so calling finish twice reports the same text
        // twice.
        String strCapitalizeFirst = capitalizeFirst(CollectionsKt.joinToString(this.words, " ", "", "", -1, "...", null));
        if (!StringsKt.isBlank(this.pendingText)) {
            // With pending "Hi." and buffered ["how","are"], the handler receives "Hi. How are".
            strCapitalizeFirst = this.pendingText + ' ' + strCapitalizeFirst;
        }
        Function1 translatorActionHandler = this.onSentence;
        if (translatorActionHandler != null) {
            translatorActionHandler.invoke(strCapitalizeFirst);
        }
    }

}
