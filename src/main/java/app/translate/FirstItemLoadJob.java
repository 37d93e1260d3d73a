package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Search job of the conversation history screen: finds the conversations matching the typed
 * query; the view model publishes the results itself.
 */
public final class FirstItemLoadJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversationSearchViewModel viewModel;
    public final String query;

    public FirstItemLoadJob(ConversationSearchViewModel viewModel, String query, Continuation continuation) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ConversationSearchViewModel.Companion.searchConversations(this.viewModel, this.query, (Continuation) continuation);
    }
}
