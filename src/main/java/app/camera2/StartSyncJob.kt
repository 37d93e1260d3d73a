/*
 * Runs PendingSyncJob's pointer loop inside awaitPointerEventScope, passing through the same flag,
 * atomic result, scope and repository.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.prefs.SettingsRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class StartSyncJob(
    val state: MutableState<Boolean>,
    val result: AtomicBoolean,
    val scope: CoroutineScope,
    val repository: SettingsRepository
) {
    suspend fun run(input: PointerInputScope) {
    val job = PendingSyncJob(state, result, scope, repository)
    input.awaitPointerEventScope {
      // with(job) puts the extension's receiver in scope, so run executes on this
      // AwaitPointerEventScope.
      with(job) { run() }
    }
  }
}
