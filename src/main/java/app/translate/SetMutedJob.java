package app.translate;

import app.layout.measure.I6_2;

/**
 * Coroutine that writes the muted flag it was given into the privacy UI state.
 */
public final class SetMutedJob extends f9.i implements m9.e_2 {
    public Object value;
    public final PreferenceViewModel viewModel;

    public SetMutedJob(PreferenceViewModel preferenceViewModel, d9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = preferenceViewModel;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        SetMutedJob setMutedJob = new SetMutedJob(this.viewModel, continuation);
        setMutedJob.value = obj;
        return setMutedJob;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetMutedJob) d((d9.d_2) obj2, (Boolean) obj)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        Boolean bool = (Boolean) this.value;
        // A null value is ignored instead of being written.
        if (bool != null) {
            A9.W_2 mutableStateFlow = this.viewModel.state;
            Object value;
            do {
                // Mask 7 keeps the first three fields, so only the last, muted, flag changes.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.i(value, PrivacyUiState.copy$default((PrivacyUiState) value, false, false, false, bool, 7)));
        }
        return Z8.p_2.a;
    }
}
