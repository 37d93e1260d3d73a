/*
 * Sets a boolean state back to false 500 ms after run starts. Cancelling the coroutine during the
 * wait leaves the flag as it is.
 */
package app.firstrun2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetFlagAfterDelayJob(
    private val onFinished: MutableState<Boolean>,
) {

    suspend fun run() {
        delay(SUCCESS_RESET_MS)
        onFinished.value = false
    }

    companion object {
        private const val SUCCESS_RESET_MS = 500L
    }
}
