package app.translate;

import app.layout.measure.I6_2;

/**
 * Coroutine body that sets the translation status back to NONE and clears the fields selected by
 * the copy mask.
 */
public final class ResetStateJob extends f9.i implements m9.e_2 {
    public final TranslationViewModel viewModel;

    public ResetStateJob(TranslationViewModel translationViewModel, d9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = translationViewModel;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new ResetStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ResetStateJob) d((d9.d_2) obj2, (x9.y) obj)).m(Z8.p_2.a);
    }

    /**
     * Single step with no suspension points, so it always completes on the first resume.
     */
    @Override
    public final Object m(Object obj) {
        // Rethrows a failure carried in the resumed result before any state is touched.
        I6_2.b(obj);
        TranslationViewModel translationViewModel = this.viewModel;
        A9.W_2 mutableStateFlow = translationViewModel.stateFlow;
        Object value;
        // Retries until the compare-and-set succeeds, so a concurrent update to other fields is
        // never overwritten by a stale copy.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, TranslationStatus.NONE, false, null, null, 61375)));
        return Z8.p_2.a;
    }
}
