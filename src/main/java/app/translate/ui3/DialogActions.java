/*
 * Runs one of several actions on a TranslationViewModel as a no-argument callback that always
 * returns Unit. The variant fixed at construction picks the action. Variant 0 clears the selected
 * languages, variant 1 restarts translation with the current language pair, and any other value
 * stores a text field value built from the current text as the pending request.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.Language;

import app.compose.bridge.TransitionBridge;
import app.translate.TranslationViewModel;

import kotlin.Unit;

import app.translate.TranslationViewModel;

import kotlin.jvm.functions.Function0;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;

public final class DialogActions implements Function0 {
    public final int variant;
    public final TranslationViewModel viewModel;

    public DialogActions(TranslationViewModel translationViewModel, int variant) {
        this.variant = variant;
        this.viewModel = translationViewModel;
    }

    @Override
    public final Object invoke() {
        // ErrorDialogCoroutine builds variants 0 and 1 for the two actions of its error dialog.
        switch (this.variant) {
            case 0:
                this.viewModel.clearLanguages();
                break;
            case 1:
                TranslationViewModel translationViewModel = this.viewModel;
                // Both languages are read into locals before clearLanguages runs, so the
                // translation starts with the pair selected at the moment of the click. If either
                // language is null, nothing happens, not even the clear.
                Language language = translationViewModel.fromLanguage;
                Language language2 = translationViewModel.toLanguage;
                if (language != null && language2 != null) {
                    translationViewModel.clearLanguages();
                    TranslationViewModel.startTranslation$default(translationViewModel, language, language2, false, null, null, null, 120);
                    break;
                }
                break;
            default:
                TranslationViewModel translationViewModel2 = this.viewModel;
                translationViewModel2.pendingRequest = TransitionBridge.textFieldValue(translationViewModel2.currentText);
                break;
        }
        return Unit.INSTANCE;
    }
}
