/*
 * Coroutine body that copies an entry's textToBeTranslated into the input text state. It never
 * suspends, so a single invokeSuspend call completes it.
 */
package app.translate.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReplaceTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechMetaData $speechMetaData;
    public final MutableState $inputText$delegate;

    public ReplaceTextJob(SpeechMetaData speechMetaData, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        $speechMetaData = speechMetaData;
        $inputText$delegate = mutableState;
    }

    /**
     * Creates a fresh job for the given completion, with the same entry and state; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplaceTextJob($speechMetaData, $inputText$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new job copy runs for each invoke and finishes synchronously, so Unit is returned only
        // after the state is written.
        ReplaceTextJob job = (ReplaceTextJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is passed to ResultKt.throwOnFailure before the text state is written.
        ResultKt.throwOnFailure(result);
        String answerCell = $speechMetaData.textToBeTranslated;
        // Writing the MutableState lets composables that read the input text pick up the new value
        // on their next recomposition.
        $inputText$delegate.setValue(answerCell);
        return Unit.INSTANCE;
    }
}
