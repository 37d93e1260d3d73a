/*
 * Sets targetState to true after 400 ms, unless cancelled first.
 */
package app.translate.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun setFlagAfterDelay(targetState: MutableState<Boolean>) {
    delay(400L)
    targetState.value = true
}
