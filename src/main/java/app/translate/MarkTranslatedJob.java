/*
 * Coroutine body that stores the given timestamp through ConversationViewModel.updateTimestamp and
 * then sets the view model's result status to TRANSLATED. create copies the view model and
 * timestamp into a new instance, and invoke runs it at once with no suspension.
 */
package app.translate;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MarkTranslatedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel viewModel;
    public final long timestamp;

    public MarkTranslatedJob(ConversationViewModel conversationViewModel, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new MarkTranslatedJob(viewModel, timestamp, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        CoroutineScope scope = (CoroutineScope) input;
        MarkTranslatedJob job = (MarkTranslatedJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConversationViewModel conversationViewModel = viewModel;
        // updateTimestamp publishes the timestamp and launches its own IO job. The status below is
        // therefore set without waiting for that job to finish.
        conversationViewModel.updateTimestamp(timestamp);
        TranslationStatus translated = TranslationStatus.TRANSLATED;
        MutableStateFlow resultState = conversationViewModel.resultState;
        resultState.getClass();
        // Set after the timestamp, so an observer that sees TRANSLATED also sees the new timestamp
        // already in timestampState.
        resultState.setValue(translated);
        return Unit.INSTANCE;
    }
}
