package app.translate.ui2;

import app.translate.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Takes the conversation summary that the summary upload returns (ActionCallback kind 17). It runs
 * on the upload's background thread, so the chat's values are posted.
 */
public final class ConversationSummaryAction implements Function1<String, Unit> {
    public final Object receiver;
    public final Object argument;

    public ConversationSummaryAction(ChatViewModel receiver, String argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Unit invoke(String obj) {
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
