/*
 * Holds the suspended state of ConversationSearchViewModel.Companion.searchConversations between
 * resumptions: its saved locals, the last result, and the label that tells the state machine where
 * to continue. invokeSuspend stores the incoming result and calls that function again with this
 * object.
 */
package app.translate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public final ConversationSearchViewModel owner;
    public ConversationSearchViewModel viewModel;
    public String savedText;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;
    public int label;

    public ContinuationState(ConversationSearchViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return ConversationSearchViewModel.Companion.searchConversations(owner, null, this);
    }
}
