/*
 * Collects the preference DataStore through IndexedFlowWrapper with index 1 and hands each value
 * to SetAutoPlayJob. collectLatest cancels an unfinished handler when a newer value arrives, and
 * the call stays suspended while the flow keeps emitting.
 */
package app.translate

import app.prefs.IndexedFlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StartupLoadContinuation(
    private val owner: PreferenceViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = owner.preferences
        val dataFlow = preferences.getDataStore(preferences.context).data
        val mappedFlow = IndexedFlowWrapper(dataFlow, preferences, 1)
        mappedFlow.collectLatest(SetAutoPlayJob(owner, null) as suspend (Any?) -> Unit)
    }
}
