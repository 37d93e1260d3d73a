/*
 * A composable content block invoked with a Composer and a changed mask. It either skips, or calls
 * HistoryHeader with the close callback, the three screen states and a search callback built on
 * each call.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.translate.ConversationSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The conversation history screen's top bar slot: draws HistoryHeaderKt.HistoryHeader with the screen's state. */
public final class HeaderLambda implements Function2 {
    public final Function0 closeHistory;
    public final MutableState matchedItems;
    public final MutableState showSearch;
    public final ConversationSearchViewModel viewModel;
    public final MutableState uiState;

    public HeaderLambda(Function0 closeHistory, MutableState matchedItems, MutableState showSearch,
            ConversationSearchViewModel viewModel, MutableState uiState) {
        this.closeHistory = closeHistory;
        this.matchedItems = matchedItems;
        this.showSearch = showSearch;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the mask equal 2, the parameters are unchanged, and with the
        // composer also skipping, the previous output is kept. For example, mask 6 (binary 110)
        // gives 2 and skips, while mask 3 gives 3 and redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The search text goes to the view model as the search field's changes do (SearchTextLambda kind 1).
            HistoryHeaderKt.HistoryHeader(this.closeHistory, this.matchedItems, this.showSearch, new SearchTextLambda(this.viewModel, 1),
                    this.uiState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
