/*
 * After 20 seconds, if enabled is still true and the counter has not moved, it bumps the counter,
 * turns enabled off and shows a long timeout toast.
 */
package app.camera2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zoho.translate.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToastOnDelayJob(
    val context: Context,
    val enabled: MutableState<Boolean>,
    val counter: MutableIntState
) {
    suspend fun run(input: CoroutineScope) {
    if (!enabled.value) return
    val startCount = counter.intValue
    delay(20000L)
    // Only report if nothing else has advanced the counter in the meantime
    if (enabled.value && counter.intValue == startCount) {
      // Raising the counter makes any other job that captured the old count skip its toast; for
      // example, a start of 3 becomes 4.
      counter.intValue += 1
      enabled.value = false
      Toast.makeText(context, context.getString(R.string.translation_load_timeout), Toast.LENGTH_LONG).show()
    }
  }
}
