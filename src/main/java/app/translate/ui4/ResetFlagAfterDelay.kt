package app.translate.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the flag 500 ms after the call; a cancelled caller leaves it unchanged.
 */
internal suspend fun resetFlagAfterDelay(targetState: MutableState<Boolean>) {
    delay(500L)
    targetState.value = false
}
