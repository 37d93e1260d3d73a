/*
 * When enabled, it asks the repository whether it is available, stores the answer in flag and sets
 * status to the opposite.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import app.prefs.SettingsRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class ToggleFlagJob(
    val repository: SettingsRepository,
    val flag: AtomicBoolean,
    val enabled: MutableState<Boolean>,
    val status: MutableState<Boolean>
) {
    suspend fun run(input: CoroutineScope) {
    if (!enabled.value) return
    // The repository is asked on each run; when enabled is false, neither flag nor status changes.
    val value = repository.isAvailable()
    if (value) {
      flag.set(true)
      status.value = false
    } else {
      flag.set(false)
      status.value = true
    }
  }
}
