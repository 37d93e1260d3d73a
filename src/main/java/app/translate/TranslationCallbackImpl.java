/*
 * Receives the outcome of one translateWithoutSaving request and routes it back to
 * TranslationViewModel. It is fixed at creation to that request's languages and trimmed source
 * text. Language confirmation launches ApplyLanguagesJob, and success launches
 * TranslateAndSaveContinuation with the returned texts. A failure is logged and then shown through
 * showError unless the input has moved on. Progress reports are ignored.
 */
package app.translate;

import app.support2.AppConstants;
import app.translation2.TranslateCallback;
import app.util.Logger2;

import com.zoho.translate.database.models.Language;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TranslationCallbackImpl implements TranslateCallback {
    public final TranslationViewModel viewModel;
    public final Language fromLanguage;
    public final Language toLanguage;
    public final String text;

    public TranslationCallbackImpl(TranslationViewModel translationViewModel, Language language, Language language2, String str) {
        this.viewModel = translationViewModel;
        this.fromLanguage = language;
        this.toLanguage = language2;
        this.text = str;
    }

    @Override
    public final void onProgress(long j) {
    }

    @Override
    public final void onLanguagesApplied() {
        // Launched in viewModelScope, so the work is cancelled rather than run if the view model
        // has already been cleared.
        TranslationViewModel translationViewModel = this.viewModel;
        Language language = this.fromLanguage;
        Language language2 = this.toLanguage;
        BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyLanguagesJob(translationViewModel, language, language2, null));
    }

    @Override
    public final void onError(Integer errorCode, String errorMessage) {
        int level = AppConstants.LEVEL_NONE;
        Language language = this.fromLanguage;
        String fromName = String.valueOf(language);
        Language language2 = this.toLanguage;
        Logger2.log("Translation", "Translation through translateTextWithoutSaving " + fromName + " & " + language2);
        Logger2.log("Translation", "OnTranslationFailed : " + errorCode + " " + errorMessage);
        TranslationViewModel translationViewModel = this.viewModel;
        // For a request made with "hola": current text "hola " trims to the same string and the
        // error is shown; "adios" skips it; an empty field still shows it, because only non-empty
        // text counts as newer input.
        String currentText = StringsKt.trim(((TranslationUiState) translationViewModel.stateFlow.getValue()).sourceText).toString();
        // The input has since changed to other non-empty text, so this failure is stale
        if (!Intrinsics.areEqual(currentText, StringsKt.trim(this.text).toString()) && currentText.length() > 0) {
            return;
        }
        // Both languages are dereferenced here, so this relies on translateWithoutSaving creating
        // the callback only with non-null languages. errorCode must be non-null too, because
        // showError unboxes it.
        translationViewModel.showError(errorCode, errorMessage, language.getLanguageName(), language2.getLanguageName());
    }

    @Override
    public final void onSuccess(String str, String str2) {
        // Null texts are rejected with an exception before any job is launched.
        Intrinsics.checkNotNullParameter(str, "sourceText");
        Intrinsics.checkNotNullParameter(str2, "translatedText");
        TranslationViewModel translationViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateAndSaveContinuation(translationViewModel, str, this.fromLanguage, this.toLanguage, str2));
    }
}
