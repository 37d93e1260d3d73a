package app.feedback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Alternative coroutine to set a state to false after a delay.
 */
suspend fun delayedFalseSetCoroutineAlt(state: MutableState<Boolean>) {
    // Same 500 ms delay as delayedFalseSetCoroutine.
    delay(500)
    state.value = false
}
