/*
 * Waits five seconds and then calls leaveCaptureMode, but only when state is true and selection
 * holds a value at the moment the job starts.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import app.layout.measure.CameraTranslateScreenKt.leaveCaptureMode
import app.prefs.SettingsRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSyncJob(
    val state: MutableState<Boolean>,
    val selection: MutableState<Any?>,
    val syncing: AtomicBoolean,
    val scope: CoroutineScope,
    val repository: SettingsRepository
) {
    suspend fun run(input: CoroutineScope) {
    if (!state.value || selection.value == null) return
    // The conditions are not checked again after the wait, so the exit still happens if they
    // change during it.
    delay(5000L)
    leaveCaptureMode(syncing, scope, state, repository)
  }
}
