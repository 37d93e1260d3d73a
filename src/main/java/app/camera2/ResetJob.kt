package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.translate.TranslationViewModel3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class ResetJob(
    val state: MutableState<List<OverlayTrack>>,
    val enabled: MutableState<String>,
    val loading: MutableState<String>,
    val settings: TranslationViewModel3
) {
    suspend fun run(input: CoroutineScope) {
    // Here the debounce comes first, so a snapshot that settles back to the last emitted value is
    // dropped.
    val flow = snapshotFlow { Pair(enabled.value, loading.value) }
      .debounce(200L)
      .distinctUntilChanged()
    // The snapshot flow never completes, so this collects until the scope is cancelled.
    flow.collect(TrackTranslationCollector(settings, state))
  }
}
