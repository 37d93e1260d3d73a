/*
 * Coroutine body that reconciles a set of pending translation keys with the current speech list
 * and starts a TranslationTimeoutJob for each item that still needs one. It first removes
 * already-translated keys from the pending set. It then scans the list again and launches a
 * coroutine in the captured scope for every item that has text, is not TRANSLATED and is not
 * already pending. The list and the key set are Compose snapshot state shared with the caller, and
 * the key set is also handed to each launched job.
 */
package app.translate.ui4;

import app.translate.TranslationStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class PendingTranslationsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope receiver stored by create; invokeSuspend launches the per-item jobs into
     * it, so they run under that scope instead of inside this body.
     */
    public Object scope;

    public final SnapshotStateList speechItems;

    /**
     * Holds a Set of uniqueKey strings; this job replaces the whole set through setValue rather
     * than mutating it.
     */
    public final MutableState pendingKeys;

    public PendingTranslationsJob(SnapshotStateList speechItems, MutableState pendingKeys, Continuation continuation) {
        super(2, continuation);
        this.speechItems = speechItems;
        this.pendingKeys = pendingKeys;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        PendingTranslationsJob job = (PendingTranslationsJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState pending = this.pendingKeys;
        PendingTranslationsJob pendingTranslationsJob = new PendingTranslationsJob(this.speechItems, pending, continuation);
        pendingTranslationsJob.scope = value;
        return pendingTranslationsJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The first pass collects the TRANSLATED items, and then their keys, into a Set used for
        // the membership checks below.
        ArrayList translatedItems = new ArrayList<>();
        SnapshotStateList items = this.speechItems;
        ListIterator listIterator = items.listIterator();
        TranslationStatus translated;
        while (true) {
            ListIterator itemIterator = listIterator;
            boolean hasNext = itemIterator.hasNext();
            translated = TranslationStatus.TRANSLATED;
            if (!hasNext) {
                break;
            }
            Object next = itemIterator.next();
            if (((SpeechMetaData) next).translationResult == translated) {
                translatedItems.add(next);
            }
        }
        ArrayList translatedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translatedItems, 10));
        for (SpeechMetaData speechMetaData : (ArrayList<SpeechMetaData>) translatedItems) {
            translatedKeys.add(speechMetaData.uniqueKey);
        }
        Set keys = CollectionsKt.toSet(translatedKeys);
        MutableState pending = this.pendingKeys;
        Iterable iterable = (Iterable) (Set) pending.getValue();
        // Drop keys that are already translated from the pending set
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // The first pending key found among the translated ones triggers a single write
                // that removes every translated key at once; if none match, the state is not
                // written.
                if (keys.contains((String) it.next())) {
                    pending.setValue(SetsKt.minus((Set) pending.getValue(), (Iterable) keys));
                    break;
                }
            }
        }
        // The second pass reads pending again, so keys just removed no longer block a launch.
        ListIterator listIterator2 = items.listIterator();
        while (true) {
            ListIterator itemIterator = listIterator2;
            if (!itemIterator.hasNext()) {
                return Unit.INSTANCE;
            }
            SpeechMetaData speechMetaData = (SpeechMetaData) itemIterator.next();
            // Example: items A (TRANSLATED), B (not translated, text "hi") and C (empty text) with
            // pending {A, B}. Pending becomes {B}, B is skipped because it is pending and C
            // because its text is empty, so nothing launches. With pending {A} instead, B gets a
            // TranslationTimeoutJob.
            if (speechMetaData.textToBeTranslated.length() > 0 && speechMetaData.translationResult != translated
                    && !((Set) pending.getValue()).contains(speechMetaData.uniqueKey)) {
                // launch returns at once, so each eligible item gets its own concurrent job and
                // this body ends without waiting for them.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslationTimeoutJob(speechMetaData, pending, null));
            }
        }
    }
}
