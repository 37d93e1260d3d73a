package app.translate.ui;

import app.translate.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Posts a failure text as the chat's error message (DispatchLambda's default kind, built as kind 17); the
 * summary upload calls it on its background thread.
 */
public final class ChatErrorMessageAction implements Function1<String, Unit> {
    public final Object target;

    public ChatErrorMessageAction(ChatViewModel target) {
        this.target = target;
    }

    @Override
    public final Unit invoke(String value) {
        Unit unused = Unit.INSTANCE;
        String category = value;
        ChatViewModel viewModel = (ChatViewModel) target;
        viewModel.mutableErrorMessage.postValue(category);
        return unused;
    }
}
