package app.translate.ui4;

import app.translate.TranslationStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.layout.measure.I6_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

/**
 * Coroutine body that prunes the pending-key set of items already translated, then launches a
 * timeout job for each untranslated, non-empty item not yet pending.
 */
public final class PendingTranslationsJob extends f9.i implements Function2 {

    public Object scope;

    public final I0.v_2 speechItems;

    public final x0.U_2 pendingKeys;

    public PendingTranslationsJob(I0.v_2 speechItems, x0.U_2 pendingKeys, Continuation continuation) {
        super(2, continuation);
        this.speechItems = speechItems;
        this.pendingKeys = pendingKeys;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        PendingTranslationsJob job = (PendingTranslationsJob) d((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        x0.U_2 pending = this.pendingKeys;
        PendingTranslationsJob pendingTranslationsJob = new PendingTranslationsJob(this.speechItems, pending, continuation);
        pendingTranslationsJob.scope = value;
        return pendingTranslationsJob;
    }

    @Override
    public final Object m(Object result) {
        // Rethrows if the resumed result carries a failure; this body never suspends, so it runs
        // to completion in one pass.
        I6_2.b(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList translatedItems = new ArrayList<>();
        I0.v_2 items = this.speechItems;
        ListIterator listIterator = items.listIterator();
        TranslationStatus translated;
        while (true) {
            I0.D_2 itemIterator = (I0.D_2) listIterator;
            boolean hasNext = itemIterator.hasNext();
            // Assigned inside the loop so it is also set after the loop ends; the second pass
            // reuses it.
            translated = TranslationStatus.TRANSLATED;
            if (!hasNext) {
                break;
            }
            Object next = itemIterator.next();
            if (((SpeechMetaData) next).translationResult == translated) {
                translatedItems.add(next);
            }
        }
        ArrayList translatedKeys = new ArrayList<>(a9.n_2.l(translatedItems));
        for (SpeechMetaData speechMetaData : (ArrayList<SpeechMetaData>) translatedItems) {
            translatedKeys.add(speechMetaData.uniqueKey);
        }
        // Collapses duplicate keys, so two items sharing one key count once.
        Set keys = a9.l_2.a0(translatedKeys);
        x0.U_2 pending = this.pendingKeys;
        Iterable iterable = (Iterable) (Set) pending.getValue();
        // Drop keys that are already translated from the pending set
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (keys.contains((String) it.next())) {
                    pending.setValue(a9.C_2.c((Set) pending.getValue(), (Iterable) keys));
                    break;
                }
            }
        }
        ListIterator listIterator2 = items.listIterator();
        while (true) {
            I0.D_2 itemIterator = (I0.D_2) listIterator2;
            if (!itemIterator.hasNext()) {
                return Unit.INSTANCE;
            }
            SpeechMetaData speechMetaData = (SpeechMetaData) itemIterator.next();
            // Skips empty text, finished items and keys already pending, so rerunning this job
            // never launches a second timeout for the same key.
            if (speechMetaData.textToBeTranslated.length() > 0 && speechMetaData.translationResult != translated
                    && !((Set) pending.getValue()).contains(speechMetaData.uniqueKey)) {
                // The launched job receives the pending state, so it can update it after this body
                // has returned.
                x9.A_2.x(coroutineScope, null, 0, new TranslationTimeoutJob(speechMetaData, pending, null), 3);
            }
        }
    }
}
