package app.translate;

import app.layout.measure.I6_2;

/**
 * Coroutine that writes the auto-play flag it received as its parameter into the privacy UI state.
 */
public final class SetAutoPlayJob extends f9.i implements m9.e_2 {
    public Object value;
    public final PreferenceViewModel viewModel;

    public SetAutoPlayJob(PreferenceViewModel preferenceViewModel, d9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = preferenceViewModel;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        SetAutoPlayJob setAutoPlayJob = new SetAutoPlayJob(this.viewModel, continuation);
        // The parameter is stashed on the fresh instance because the body reads it from this
        // field, not from its own argument.
        setAutoPlayJob.value = obj;
        return setAutoPlayJob;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetAutoPlayJob) d((d9.d_2) obj2, (Boolean) obj)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        Boolean bool = (Boolean) this.value;
        // A null value leaves the state untouched rather than storing null.
        if (bool != null) {
            A9.W_2 mutableStateFlow = this.viewModel.state;
            Object value;
            // Compare-and-set loop; only the first copy argument is replaced, as mask 14 keeps the
            // other three fields.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.i(value, PrivacyUiState.copy$default((PrivacyUiState) value, bool, false, false, false, 14)));
        }
        return Z8.p_2.a;
    }
}
