/*
 * Adapts a three-argument callback (text, language code, listener) to the conversation view
 * model's speech synthesizer. Both kinds run the same checks and the same speak call, and any kind
 * other than 0 takes the default branch.
 */
package app.translate.ui2;

import app.translate.ConversationViewModel;
import app.tts.ReadingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextToSpeechCallback implements Function3 {
    public final int kind;
    public final ConversationViewModel viewModel;

    public TextToSpeechCallback(ConversationViewModel conversationViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts run before the null checks, so a wrong argument type throws a
        // ClassCastException first.
        String textToBeRead = (String) obj;
        String languageCode = (String) obj2;
        ReadingListener readingListener = (ReadingListener) obj3;
        switch (this.kind) {
            case 0:
                // Each argument must be non-null, and a null throws before anything is spoken.
                Intrinsics.checkNotNullParameter(textToBeRead, "textToBeRead");
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                Intrinsics.checkNotNullParameter(readingListener, "readingListener");
                this.viewModel.speechSynthesizer.speak(textToBeRead, languageCode, readingListener);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(textToBeRead, "textToBeRead");
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                Intrinsics.checkNotNullParameter(readingListener, "readingListener");
                this.viewModel.speechSynthesizer.speak(textToBeRead, languageCode, readingListener);
                return Unit.INSTANCE;
        }
    }
}
