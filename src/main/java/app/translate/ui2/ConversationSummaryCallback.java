package app.translate.ui2;

import app.translate.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The conversation summary's success callback (ActionCallback's kind 17): receiver is the chat view
 * model, argument the status to show with the summary. It runs on the upload's background thread,
 * so the values are posted.
 */
public final class ConversationSummaryCallback implements Function1 {
    public final Object receiver;
    public final Object argument;

    public ConversationSummaryCallback(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
                String str4 = (String) obj;
                ChatViewModel chatViewModel = (ChatViewModel) obj3;
                chatViewModel.getClass();
                // Null or blank summaries become an error message, and the translated text and
                // status are left unchanged.
                if (str4 != null && !StringsKt.isBlank(str4)) {
                    chatViewModel.mutableTranslatedText.postValue(str4);
                    chatViewModel.mutableStatus.postValue((String) obj2);
                } else {
                    chatViewModel.mutableErrorMessage.postValue("No summary available.");
                }
                return unit;
    }
}
