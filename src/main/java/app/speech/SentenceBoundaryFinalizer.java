/*
 * Finalizes one segment of recognized words on a coroutine that SentenceSegmenter.flushSegment
 * launches. It capitalizes the text, may close it with a full stop, passes the whole result to the
 * segmenter's onFinalized handler, and then splits it at sentence-ending marks. Each non-blank
 * sentence is appended to the segmenter's pendingText, and onSentence receives the accumulated
 * text after every append, so that shared string keeps growing until reset clears it.
 */
package app.speech;

import kotlin.ResultKt;
import app.support2.AppConstants;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import app.util.Logger2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SentenceBoundaryFinalizer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true and the segment holds at least two words, a missing ending mark is supplied.
     */
    public final boolean $flush;
    public final int $sentenceCount;
    public final String $sentenceText;
    public final SentenceSegmenter this$0;

    public SentenceBoundaryFinalizer(SentenceSegmenter sentenceSegmenter, String str, int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sentenceSegmenter;
        this.$sentenceText = str;
        this.$sentenceCount = i;
        this.$flush = z;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SentenceBoundaryFinalizer(this.this$0, this.$sentenceText, this.$sentenceCount, this.$flush, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        SentenceBoundaryFinalizer sentenceBoundaryFinalizer = (SentenceBoundaryFinalizer) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sentenceBoundaryFinalizer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List listOf;
        ResultKt.throwOnFailure($result);
        final long jCurrentTimeMillis = System.currentTimeMillis();
        String strAddPunctuation = SentenceSegmenter.capitalizeFirst(this.$sentenceText);
        // Only the capitalization call is timed; the log pairs that duration with the word count.
        final long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        int i = AppConstants.LEVEL_NONE;
        final int i2 = this.$sentenceCount;
        Logger2.log("SentenceBoundary", "Punctuation took " + jCurrentTimeMillis2 + "ms for " + i2 + " words");
        // Capitalizing a second time changes nothing, because an upper-case first letter stays as
        // it is.
        String strCapitalizeFirst = SentenceSegmenter.capitalizeFirst(strAddPunctuation);
        // Single-word segments and non-flush segments never get a full stop here.
        if (this.$flush && this.$sentenceCount >= 2) {
            Intrinsics.checkNotNullParameter(strCapitalizeFirst, "<this>");
            // Drop trailing whitespace before looking at the last character
            int end = strCapitalizeFirst.length() - 1;
            while (end >= 0 && CharsKt.isWhitespace(strCapitalizeFirst.charAt(end))) {
                end--;
            }
            String strTrimEnd = strCapitalizeFirst.subSequence(0, end + 1).toString();
            // Any of these marks counts as an ending, comma and colon included; otherwise a period
            // is appended, so "Hello there" becomes "Hello there." while "Wait," stays as it is.
            if (strTrimEnd.length() == 0 || !StringsKt.contains(".,!?;:。！？", StringsKt.last(strTrimEnd), false)) {
                strCapitalizeFirst = strCapitalizeFirst.concat(".");
            }
        }
        int i4 = AppConstants.LEVEL_NONE;
        Logger2.log("SentenceBoundary", "Finalize (" + this.$sentenceCount + " words, flush=" + this.$flush + ")");
        Function1 finalizationHandler = this.this$0.onFinalized;
        if (finalizationHandler != null) {
            finalizationHandler.invoke(strCapitalizeFirst);
        }
        // Blank text becomes a one-item list, which the loop below then skips.
        if (StringsKt.isBlank(strCapitalizeFirst)) {
            listOf = CollectionsKt.listOf(strCapitalizeFirst);
        } else {
            ArrayList sentences = new ArrayList();
            StringBuilder sb = new StringBuilder();
            for (char cCharAt : strCapitalizeFirst.toCharArray()) {
                sb.append(cCharAt);
                // Commas, semicolons and colons do not split, so "Hi, Bob. how are you" yields
                // "Hi, Bob." and "How are you".
                if (StringsKt.contains(".!?。！？", cCharAt, false)) {
                    String s = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    String strTrim = StringsKt.trim(s).toString();
                    if (!StringsKt.isBlank(strTrim)) {
                        sentences.add(SentenceSegmenter.capitalizeFirst(strTrim));
                    }
                    // Empties the buffer so the next sentence starts right after the mark.
                    sb.setLength(0);
                }
            }
            // Text after the last mark becomes a sentence of its own even though it has no ending.
            String s2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(s2, "toString(...)");
            String strTrim2 = StringsKt.trim(s2).toString();
            if (!StringsKt.isBlank(strTrim2)) {
                sentences.add(SentenceSegmenter.capitalizeFirst(strTrim2));
            }
            listOf = sentences.isEmpty() ? CollectionsKt.listOf(strCapitalizeFirst) : sentences;
        }
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            String sentence = (String) it.next();
            if (!StringsKt.isBlank(sentence)) {
                String strTrim3 = StringsKt.trim(sentence).toString();
                // Joins onto what earlier sentences left, with one space between; pending "Hi."
                // plus "How are you" gives "Hi. How are you".
                if (!StringsKt.isBlank(this.this$0.pendingText)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.this$0.pendingText);
                    sb2.append(' ');
                    sb2.append(strTrim3);
                    strTrim3 = sb2.toString();
                }
                // The handler receives the whole accumulated text, not just the newest sentence.
                this.this$0.pendingText = strTrim3;
                Function1 sentenceHandler = this.this$0.onSentence;
                if (sentenceHandler != null) {
                    sentenceHandler.invoke(strTrim3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
