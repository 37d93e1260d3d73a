package app.translate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.translation2.LanguageRepository;
import app.translation2.SendFeedbackTask;
import app.translation2.TranslationRepository;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The feedback on one translation (the dialog's submit): sends what the user wrote about it with the translation
 * repository.
 */
public final class FeedbackViewModel extends ViewModel {
    public final LanguageRepository languageRepository;
    public final TranslationRepository translationRepository;

    public FeedbackViewModel(LanguageRepository languageRepository, TranslationRepository translationRepository) {
        this.languageRepository = languageRepository;
        this.translationRepository = translationRepository;
    }

    /** Sends the feedback in the background; SendFeedbackTask only logs a failure, the caller gets no result. */
    public final void submitFeedback(FeedbackData data) {
        SendFeedbackTask task = new SendFeedbackTask(this.translationRepository, data);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> task.run(scope, continuation));
    }
}
