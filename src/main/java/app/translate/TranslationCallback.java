package app.translate;

import app.translation2.TranslateCallback;
import intrinsics.Intrinsics;
import lifecycle.ViewModel;
import lifecycle.ViewModelScopes;
import app.util.Logger2;
import scope.Builders;
import tracing.TraceConfig;

/**
 * Translation callback for three view models picked by class id: 0 image, 1 text, any other
 * conversation.
 */
public final class TranslationCallback implements TranslateCallback {
    public final int $r8$classId;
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
                // Results are pushed to the UI state from a coroutine in the view model scope
                // rather than on the caller's thread.
                Builders.launch(ViewModelScopes.scopeOf(imageTranslateViewModel), null, 0, new TranslationErrorReporter(imageTranslateViewModel, str, null), 3);
                return;
            }
            case 1: {
                TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) viewModel;
                Builders.launch(ViewModelScopes.scopeOf(textTranslateViewModel), null, 0, new SpeechErrorReporter(null, str, textTranslateViewModel), 3);
                return;
            }
            default: {
                // the value is not used; only the field is read
                int logLevel = TraceConfig.level;
                Logger2.log("Translation", "Translation through translateTextWithoutSaving");
                // For conversations a failure is only logged; no state is changed.
                Logger2.log("Translation", "OnTranslationFailed : " + code + " " + str);
                return;
            }
        }
    }

    @Override
    public final void onResult(String sourceText, String translatedText) {
        switch (this.$r8$classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(sourceText, "sourceText");
                Intrinsics.checkNotNullParameter(translatedText, "translatedText");
                ImageTranslateViewModel imageTranslateViewModel = (ImageTranslateViewModel) this.this$0;
                Builders.launch(ViewModelScopes.scopeOf(imageTranslateViewModel), null, 0, new TranslatedTextUpdater(imageTranslateViewModel, translatedText, null), 3);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sourceText, "sourceText");
                Intrinsics.checkNotNullParameter(translatedText, "translatedText");
                TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) this.this$0;
                Builders.launch(ViewModelScopes.scopeOf(textTranslateViewModel), null, 0, new SpeechTextUpdater(null, translatedText, textTranslateViewModel), 3);
                return;
            }
            // For conversations the result text is checked for null and otherwise ignored.
            default:
                Intrinsics.checkNotNullParameter(sourceText, "sourceText");
                Intrinsics.checkNotNullParameter(translatedText, "translatedText");
                return;
        }
    }

    @Override
    public final void onTimestamp(long j) {
        // Only the conversation view model reacts to timestamps; ids 0 and 1 ignore them.
        switch (this.$r8$classId) {
            case 0:
            case 1:
                break;
            default: {
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.this$0;
                Builders.launch(ViewModelScopes.scopeOf(conversationViewModel), null, 0, new MarkTranslatedJob(conversationViewModel, j, null), 3);
                break;
            }
        }
    }

    private final void reportDuration(long j) {
    }

    private final void reportPosition(long j) {
    }
}
