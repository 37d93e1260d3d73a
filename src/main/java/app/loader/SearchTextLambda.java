/*
 * Handles two callbacks for the conversation-search view model, chosen by id. With id 0 it is a
 * DisposableEffect body that returns a DisposableHandle bound to the view model. Otherwise it
 * receives the new search text and stores it in uiState. It then either starts a FirstItemLoadJob
 * on the IO dispatcher for a non-empty query, or clears the pending translation and reloads the
 * list.
 */
package app.loader;

import app.effects.DisposableHandle;
import app.translate.ConversationSearchViewModel;
import app.translate.FirstItemLoadJob;
import app.translate.HistoryUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchTextLambda implements Function1 {
    public final int id;
    public final ConversationSearchViewModel viewModel;

    public SearchTextLambda(ConversationSearchViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new DisposableHandle(14, this.viewModel);
            default:
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                ConversationSearchViewModel viewModel = this.viewModel;

                MutableStateFlow stateFlow = viewModel.uiState;
                // Compare-and-set retry: if another writer changed uiState between the read and
                // the write, the loop copies the newer state again, so that write is not lost.
                while (true) {
                    Object currentVal = stateFlow.getValue();
                    HistoryUiState currentState = (HistoryUiState) currentVal;
                    HistoryUiState newState = HistoryUiState.copyState(currentState, null, query, false, false, 13);
                    if (stateFlow.compareAndSet(currentVal, newState)) break;
                }

                // Typing "ab" launches a job in the view model's scope, which is cancelled along
                // with the view model. Clearing the field to "" resets the pending translation and
                // calls load(false) instead.
                if (query.length() > 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FirstItemLoadJob(viewModel, query, null));
                } else {
                    viewModel.pendingTranslation.setValue(null);
                    viewModel.load(false);
                }
                return Unit.INSTANCE;
        }
    }
}
