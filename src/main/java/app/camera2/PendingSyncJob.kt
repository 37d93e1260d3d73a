/*
 * Watches raw pointer input and, while state is true, calls leaveCaptureMode for each event in
 * which any pointer goes down. It reads events in the final pass, after other handlers have seen
 * them. StartSyncJob runs it inside an awaitPointerEventScope.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import app.layout.measure.CameraTranslateScreenKt.leaveCaptureMode
import app.prefs.SettingsRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class PendingSyncJob(
    val state: MutableState<Boolean>,
    val result: AtomicBoolean,
    val scope: CoroutineScope,
    val repository: SettingsRepository
) {
    // Sees every pointer event after all other passes; runs until the pointer scope is cancelled
    suspend fun AwaitPointerEventScope.run() {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Final)
        if (state.value) {
          val items = event.changes
          // One down among several changes in a multi-touch event is enough, and nothing is
          // consumed here. Repeated presses call leaveCaptureMode again each time.
          if (items.any { attempt -> attempt.changedToDown() }) {
            leaveCaptureMode(result, scope, state, repository)
          }
        }
      }
    }
}
