/*
 * Watches a text state and, once the text has stayed unchanged for 150 ms, runs a kind-0
 * LanguageRetryFlow. That collector clears the tracker, both result lists and the view model's
 * paging for every settled text after the first.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.translate.TranslationViewModel3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class DebouncedCollectJob(
    val state: MutableState<String>,
    val selection: TextTracker,
    val store: TranslationViewModel3,
    val results: MutableState<List<Any?>>,
    val status: MutableState<List<Any?>>
) {
    suspend fun run(input: CoroutineScope) {
    // The first emission is the current value and is skipped by the collector
    val source = Ref.BooleanRef()
    source.element = true
    // Bursts of edits collapse into one emission: edits at 0, 100 and 200 ms give a single value
    // at about 350 ms.
    val flow: Flow<String> = snapshotFlow { state.value }
      .distinctUntilChanged()
      .debounce(150L)
    // Kind 0 selects the reset branch, and the true flag is consumed by the first value.
    val collector = LanguageRetryFlow(source, selection, store, results, status, 0)
    flow.collect(collector)
  }
}
