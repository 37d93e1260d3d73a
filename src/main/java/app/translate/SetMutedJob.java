package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that writes the muted flag it was given into the privacy UI state.
 */
public final class SetMutedJob extends SuspendLambda implements Function2 {
    public Object value;
    public final PreferenceViewModel viewModel;

    public SetMutedJob(PreferenceViewModel preferenceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = preferenceViewModel;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        SetMutedJob setMutedJob = new SetMutedJob(this.viewModel, continuation);
        setMutedJob.value = obj;
        return setMutedJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetMutedJob) d((Continuation) obj2, (Boolean) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        // A null value is ignored instead of being written.
        if (bool != null) {
            MutableStateFlow mutableStateFlow = this.viewModel.state;
            Object value;
            do {
                // Mask 7 keeps the first three fields, so only the last, muted, flag changes.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, PrivacyUiState.copy$default((PrivacyUiState) value, false, false, false, bool, 7)));
        }
        return Unit.INSTANCE;
    }
}
