/*
 * Coroutine body that TranslationViewModel.resetState launches in viewModelScope. It replaces the
 * translation UI state with a copy requested with TranslationStatus.NONE through a single
 * copy$default call, and it completes without suspending.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationViewModel viewModel;

    public ResetStateJob(TranslationViewModel translationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance bound to the given continuation is required for each start; invoke then
        // runs its body with Unit.
        return new ResetStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        TranslationViewModel translationViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = translationViewModel.stateFlow;
        Object value;
        // Retries until compareAndSet succeeds against the value just read, so an update made by
        // another writer in between is reapplied on rather than lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, TranslationStatus.NONE, false, null, null, 61375)));
        return Unit.INSTANCE;
    }
}
