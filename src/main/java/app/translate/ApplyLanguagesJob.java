package app.translate;

import com.zoho.translate.database.models.Language;

import app.layout.measure.I6_2;

/**
 * Coroutine that stores the chosen language pair on the view model and resets the result.
 */
public final class ApplyLanguagesJob extends f9.i implements m9.e_2 {
    public final TranslationViewModel viewModel;
    public final Language fromLanguage;
    public final Language toLanguage;

    public ApplyLanguagesJob(TranslationViewModel translationViewModel, Language language, Language language2, d9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = translationViewModel;
        this.fromLanguage = language;
        this.toLanguage = language2;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new ApplyLanguagesJob(this.viewModel, this.fromLanguage, this.toLanguage, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ApplyLanguagesJob) d((d9.d_2) obj2, (x9.y) obj)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        TranslationViewModel translationViewModel = this.viewModel;
        // Languages are assigned before clearing so later readers of the view model see the new
        // pair.
        translationViewModel.fromLanguage = this.fromLanguage;
        translationViewModel.toLanguage = this.toLanguage;
        // Clears the previous result before the status update, so stale output never shows next to
        // the new languages.
        translationViewModel.clearResult();
        A9.W_2 mutableStateFlow;
        Object value;
        // The status goes back to NONE and the changed flag is set true; other fields come from
        // mask 4095.
        do {
            mutableStateFlow = translationViewModel.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, TranslationStatus.NONE, true, null, null, 4095)));
        return Z8.p_2.a;
    }
}
