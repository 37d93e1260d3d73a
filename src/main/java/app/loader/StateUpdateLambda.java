/*
 * Two zero-argument actions on the conversation-search view model that bracket a repository sync.
 * Id 0 sets the third copyState field of uiState to true, then starts syncTranslations with the
 * bundled language list and an id-1 instance of this class as its callback. Id 1 calls
 * load(false), sets that field back to false and starts prefetching from the translation store.
 */
package app.loader;

import app.translate.ConversationSearchViewModel;
import app.translate.HistoryUiState;
import app.translate.repository.TranslationRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateLambda implements Function0 {
    public final int id;
    public final ConversationSearchViewModel viewModel;

    public StateUpdateLambda(ConversationSearchViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ConversationSearchViewModel viewModel = this.viewModel;

                MutableStateFlow stateFlow = viewModel.uiState;
                // Retries until compareAndSet succeeds, so a concurrent change to uiState is
                // re-read rather than overwritten.
                while (true) {
                    Object currentVal = stateFlow.getValue();
                    HistoryUiState currentState = (HistoryUiState) currentVal;
                    HistoryUiState newState = HistoryUiState.copyState(currentState, null, null, true, false, 11);
                    if (stateFlow.compareAndSet(currentVal, newState)) break;
                }

                // Passed to the sync as its callback; its id-1 body is the code here that clears
                // the field set above.
                StateUpdateLambda nestedLambda = new StateUpdateLambda(viewModel, 1);
                // Languages of fetched records that the table lacks are taken from the bundled list.
                app.language.LanguageSource bundled = new app.language.LanguageSource(12, false);
                // The bundled source gets the repository's network settings as its session before
                // its languages are read.
                bundled.session = viewModel.repository.getNetworkSettings();
                viewModel.repository.syncTranslations(true, nestedLambda, bundled.getLanguages());
                return Unit.INSTANCE;

            default:
                ConversationSearchViewModel viewModel2 = this.viewModel;
                // The reload is requested before the field is cleared, so the list load is already
                // under way when the field drops to false.
                viewModel2.load(false);

                MutableStateFlow stateFlow2 = viewModel2.uiState;
                while (true) {
                    Object currentVal = stateFlow2.getValue();
                    HistoryUiState currentState = (HistoryUiState) currentVal;
                    HistoryUiState newState = HistoryUiState.copyState(currentState, null, null, false, false, 11);
                    if (stateFlow2.compareAndSet(currentVal, newState)) break;
                }

                TranslationRepository.Companion.startPrefetch(viewModel2.translationStore);
                return Unit.INSTANCE;
        }
    }
}
