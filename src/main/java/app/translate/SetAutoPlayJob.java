package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that writes the auto-play flag it received as its parameter into the privacy UI state.
 */
public final class SetAutoPlayJob extends SuspendLambda implements Function2 {
    public Object value;
    public final PreferenceViewModel viewModel;

    public SetAutoPlayJob(PreferenceViewModel preferenceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = preferenceViewModel;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        SetAutoPlayJob setAutoPlayJob = new SetAutoPlayJob(this.viewModel, continuation);
        // The parameter is stashed on the fresh instance because the body reads it from this
        // field, not from its own argument.
        setAutoPlayJob.value = obj;
        return setAutoPlayJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAutoPlayJob) d((Continuation) obj2, (Boolean) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        // A null value leaves the state untouched rather than storing null.
        if (bool != null) {
            MutableStateFlow mutableStateFlow = this.viewModel.state;
            Object value;
            // Compare-and-set loop; only the first copy argument is replaced, as mask 14 keeps the
            // other three fields.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, PrivacyUiState.copy$default((PrivacyUiState) value, bool, false, false, false, 14)));
        }
        return Unit.INSTANCE;
    }
}
