/*
 * Shows a busy flag for a fixed three seconds whenever loading or refreshing is set, and clears it
 * at once when neither is.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BusyIndicatorJob(
    val loading: MutableState<Boolean>,
    val refreshing: MutableState<Boolean>,
    val busy: MutableState<Boolean>
) {
    suspend fun run(input: CoroutineScope) {
    if (!loading.value && !refreshing.value) {
      busy.value = false
      return
    }
    busy.value = true
    // Busy stays true for the whole delay even if loading and refreshing both end earlier.
    delay(3000L)
    busy.value = false
  }
}
