package app.speech;

import app.layout.measure.ResultUtils;
import app.support2.AppConstants;
import app.translate.ui4.TranslatorActionHandler;
import app.util.CharUtils;
import app.util.Logger2;

import d9.Continuation;

import f9.SuspendLambda;

import n9.Intrinsics;

import Z8.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that finishes one segment: it capitalises, may add a closing period, splits into
 * sentences and appends each sentence to the pending text.
 */
public final class SentenceBoundaryFinalizer extends SuspendLambda implements m9.e_2 {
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
    public final Continuation d(Continuation continuation, Object value) {
        return new SentenceBoundaryFinalizer(this.this$0, this.$sentenceText, this.$sentenceCount, this.$flush, continuation);
    }

    @Override
    public final Object g(Object value, Object continuation) {
        x9.y coroutineScope = (x9.y) value;
        SentenceBoundaryFinalizer sentenceBoundaryFinalizer = (SentenceBoundaryFinalizer) d((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        sentenceBoundaryFinalizer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List listOf;
        ResultUtils.throwOnFailure($result);
        final long jCurrentTimeMillis = System.currentTimeMillis();
        // The result is capitalised again below, which is harmless since the step repeats with no
        // further change.
        String strAddPunctuation = SentenceSegmenter.capitalizeFirst(this.$sentenceText);
        final long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        int i = AppConstants.LEVEL_NONE;
        final int i2 = this.$sentenceCount;
        Logger2.log("SentenceBoundary", "Punctuation took " + jCurrentTimeMillis2 + "ms for " + i2 + " words");
        String strCapitalizeFirst = SentenceSegmenter.capitalizeFirst(strAddPunctuation);
        // A period is added only on a flush of two words or more, so single-word fragments stay
        // bare.
        if (this.$flush && this.$sentenceCount >= 2) {
            Intrinsics.checkNotNullParameter(strCapitalizeFirst, "<this>");
            // Drop trailing whitespace before looking at the last character
            int end = strCapitalizeFirst.length() - 1;
            while (end >= 0 && CharUtils.isWhitespace(strCapitalizeFirst.charAt(end))) {
                end--;
            }
            String strTrimEnd = strCapitalizeFirst.subSequence(0, end + 1).toString();
            // Example: "hello world" gains a trailing "."; "hello world!" and "你好。" are left as
            // they are.
            if (strTrimEnd.length() == 0 || !v9.f_2.q(".,!?;:。！？", v9.f_2.A(strTrimEnd))) {
                strCapitalizeFirst = strCapitalizeFirst.concat(".");
            }
        }
        int i4 = AppConstants.LEVEL_NONE;
        Logger2.log("SentenceBoundary", "Finalize (" + this.$sentenceCount + " words, flush=" + this.$flush + ")");
        // The finalized handler gets the whole segment before it is split.
        TranslatorActionHandler finalizationHandler = this.this$0.onFinalized;
        if (finalizationHandler != null) {
            finalizationHandler.invoke(strCapitalizeFirst);
        }
        if (v9.f_2.z(strCapitalizeFirst)) {
            listOf = a9.m_2.f(strCapitalizeFirst);
        } else {
            ArrayList sentences = new ArrayList();
            StringBuilder sb = new StringBuilder();
            // Split after each end mark; the comma, semicolon and colon are not end marks here, so
            // they never split.
            for (char cCharAt : strCapitalizeFirst.toCharArray()) {
                sb.append(cCharAt);
                if (v9.f_2.q(".!?。！？", cCharAt)) {
                    String s = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    String strTrim = v9.f_2.T(s).toString();
                    if (!v9.f_2.z(strTrim)) {
                        sentences.add(SentenceSegmenter.capitalizeFirst(strTrim));
                    }
                    sb.setLength(0);
                }
            }
            // Text after the last end mark still becomes a sentence, so nothing is dropped.
            String s2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(s2, "toString(...)");
            String strTrim2 = v9.f_2.T(s2).toString();
            if (!v9.f_2.z(strTrim2)) {
                sentences.add(SentenceSegmenter.capitalizeFirst(strTrim2));
            }
            // If every piece was blank, the whole text is kept as one item.
            listOf = sentences.isEmpty() ? a9.m_2.f(strCapitalizeFirst) : sentences;
        }
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            String sentence = (String) it.next();
            if (!v9.f_2.z(sentence)) {
                String strTrim3 = v9.f_2.T(sentence).toString();
                // Each sentence is appended to the accumulated text, so the sentence handler
                // always gets the full running transcript rather than only the new sentence.
                if (!v9.f_2.z(this.this$0.pendingText)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.this$0.pendingText);
                    sb2.append(' ');
                    sb2.append(strTrim3);
                    strTrim3 = sb2.toString();
                }
                this.this$0.pendingText = strTrim3;
                TranslatorActionHandler sentenceHandler = this.this$0.onSentence;
                if (sentenceHandler != null) {
                    sentenceHandler.invoke(strTrim3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
