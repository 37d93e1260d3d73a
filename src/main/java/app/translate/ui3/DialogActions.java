package app.translate.ui3;

import com.zoho.translate.database.models.Language;

import app.translate.LanguageSwitchJob;
import app.translate.TranslationViewModel;

import core.Unit;

import coroutines.CoroutineLauncher;

import functions.Function0;

import lifecycle.ViewModelScopes;

import text.TranslationState;

/**
 * Actions for the error dialog: 0 cancels, 1 retries and any other value queues a request.
 */
public final class DialogActions implements Function0 {
    public final int variant;
    public final TranslationViewModel viewModel;

    public DialogActions(TranslationViewModel translationViewModel, int variant) {
        this.variant = variant;
        this.viewModel = translationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.clearLanguages();
                break;
            case 1:
                TranslationViewModel translationViewModel = this.viewModel;
                Language language = translationViewModel.fromLanguage;
                Language language2 = translationViewModel.toLanguage;
                // A retry goes ahead only when both languages are set; otherwise nothing happens,
                // not even the clear.
                if (language != null && language2 != null) {
                    // Languages are cleared before the switch job is launched in the view model's
                    // scope with both saved languages.
                    translationViewModel.clearLanguages();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(translationViewModel), null, 0, new LanguageSwitchJob(translationViewModel, language, language2, null), 3);
                    break;
                }
                break;
            default:
                TranslationViewModel translationViewModel2 = this.viewModel;
                // Queues the current text as a pending request with kind 6 and a time of 0.
                translationViewModel2.pendingRequest = new TranslationState(6, translationViewModel2.currentText, 0L);
                break;
        }
        return Unit.INSTANCE;
    }
}
