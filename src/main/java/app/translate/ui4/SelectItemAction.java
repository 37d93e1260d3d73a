/*
 * Click action that stores its captured item index in the view model's activeCellIndex flow, so
 * every collector of that flow sees which cell was chosen.
 */
package app.translate.ui4;

import app.translate.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectItemAction implements Function0 {

    public final ChatViewModel viewModel;
    public final int itemIndex;

    public SelectItemAction(ChatViewModel viewModel, int itemIndex) {
        this.viewModel = viewModel;
        this.itemIndex = itemIndex;
    }


    @Override
    public final Object invoke() {
        MutableStateFlow activeCellIndex = this.viewModel.activeCellIndex;
        // Replaces any earlier index. Setting an equal value on a StateFlow changes nothing and
        // notifies no collectors.
        activeCellIndex.setValue(Integer.valueOf(itemIndex));
        return Unit.INSTANCE;
    }

}
