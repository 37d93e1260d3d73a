package app.translate.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Resets a UI flag after a delay.
 */
suspend fun delayedHideTimer(flag: MutableState<Boolean>) {
    // Support 500ms UI delay
    delay(500)
    // After half a second the flag is disabled through setEnabled.
    flag.value = false
}
