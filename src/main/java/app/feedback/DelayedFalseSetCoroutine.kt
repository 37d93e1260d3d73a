package app.feedback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Coroutine to set a state to false after a delay.
 */
suspend fun delayedFalseSetCoroutine(state: MutableState<Boolean>) {
    // Waits 500 ms, so a cancelled caller leaves the state unchanged.
    delay(500)
    state.value = false
}
