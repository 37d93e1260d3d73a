/*
 * TranslateCallback that reports results to a ChatViewModel's LiveData. A success posts the
 * translated text and then sets the status to the target language's name. An error posts
 * "Translation failed: " followed by the message, or "Unknown error" when the message is null.
 */
package app.translate;

import com.zoho.translate.database.models.Language;

import kotlin.jvm.internal.Intrinsics;
import app.translation2.TranslateCallback;

public final class TranslationCallback2 implements TranslateCallback {

    public final ChatViewModel viewModel;
    public final Language targetLanguage;

    public TranslationCallback2(ChatViewModel chatViewModel, Language language) {
        this.viewModel = chatViewModel;
        this.targetLanguage = language;
    }

    @Override
    public final void onProgress(long progress) {
    }

    @Override
    public final void onError(Integer code, String message) {
        ChatViewModel chatViewModel = this.viewModel;
        // LiveData.setValue must run on the main thread, so these callbacks must be delivered
        // there.
        chatViewModel.mutableErrorMessage.setValue("Translation failed: ".concat(message == null ? "Unknown error" : message));
    }

    @Override
    public final void onSuccess(String sourceText, String translatedText) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.mutableTranslatedText.setValue(translatedText);
        chatViewModel.mutableStatus.setValue(this.targetLanguage.getLanguageName());
    }

    // The limit-reached report changes nothing here.
    @Override
    public final void onLanguagesApplied() {
    }
}
