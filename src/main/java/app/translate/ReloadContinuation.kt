/*
 * Collects the preference DataStore through IndexedFlowWrapper with index 3 and hands each value
 * to SetMutedJob. collectLatest cancels an unfinished handler when a newer value arrives, and the
 * call stays suspended while the flow keeps emitting.
 */
package app.translate

import app.prefs.IndexedFlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ReloadContinuation(
    private val viewModel: PreferenceViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.preferences
        val flow = prefs.getDataStore(prefs.context).data
        val shareFlow = IndexedFlowWrapper(flow, prefs, 3)
        val collector = SetMutedJob(viewModel, null) as suspend (Any?) -> Unit
        shareFlow.collectLatest(collector)
    }
}
