/*
 * A single TranslateCallback shared by three view models, with classId choosing the behaviour: 0
 * for ImageTranslateViewModel, 1 for TextTranslateViewModel, and any other for
 * ConversationViewModel. For 0 and 1, errors and successes launch a coroutine in the view model's
 * scope that writes the outcome into its uiState. The other kind only logs errors, ignores
 * successes, and is the only one that reacts to onProgress.
 */
package app.translate;

import app.translation2.TranslateCallback;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.BuildersKt;
import app.util.Logger2;
import app.logging.LogSettings;

public final class TranslationCallback implements TranslateCallback {
    public final int $r8$classId;
    /**
     * Cast to the concrete type each branch expects; a view model of the wrong type for its
     * classId throws ClassCastException when a callback arrives.
     */
    public final ViewModel this$0;

    public TranslationCallback(ViewModel viewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = viewModel;
    }

    @Override
    public final void onError(Integer code, String str) {
        ViewModel viewModel = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                ImageTranslateViewModel imageTranslateViewModel = (ImageTranslateViewModel) viewModel;
                // Launching in viewModelScope runs the write on that scope's main dispatcher,
                // whatever thread calls back, and nothing runs once the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(imageTranslateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslationErrorReporter(imageTranslateViewModel, str, null));
                return;
            }
            case 1: {
                TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(textTranslateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeechErrorReporter(null, str, textTranslateViewModel));
                return;
            }
            default: {
                // the value is not used; only the field is read
                int logLevel = LogSettings.level;
                Logger2.log("Translation", "Translation through translateTextWithoutSaving");
                // code may be null, and then it prints as null.
                Logger2.log("Translation", "OnTranslationFailed : " + code + " " + str);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(String sourceText, String translatedText) {
        switch (this.$r8$classId) {
            case 0: {
                // sourceText is checked but never used; only translatedText reaches the state.
                Intrinsics.checkNotNullParameter(sourceText, "sourceText");
                Intrinsics.checkNotNullParameter(translatedText, "translatedText");
                ImageTranslateViewModel imageTranslateViewModel = (ImageTranslateViewModel) this.this$0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(imageTranslateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslatedTextUpdater(imageTranslateViewModel, translatedText, null));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sourceText, "sourceText");
                Intrinsics.checkNotNullParameter(translatedText, "translatedText");
                TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) this.this$0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(textTranslateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeechTextUpdater(null, translatedText, textTranslateViewModel));
                return;
            }
            default:
                // Throws on null arguments even though nothing else happens in this branch.
                Intrinsics.checkNotNullParameter(sourceText, "sourceText");
                Intrinsics.checkNotNullParameter(translatedText, "translatedText");
                return;
        }
    }

    @Override
    public final void onProgress(long j) {
        switch (this.$r8$classId) {
            case 0:
            case 1:
                break;
            default: {
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.this$0;
                // The progress value is handed to MarkTranslatedJob unchanged.
                BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkTranslatedJob(conversationViewModel, j, null));
                break;
            }
        }
    }

    private final void reportDuration(long j) {
    }

    private final void reportPosition(long j) {
    }

    // The limit-reached report changes nothing here.
    @Override
    public final void onLanguagesApplied() {
    }
}
