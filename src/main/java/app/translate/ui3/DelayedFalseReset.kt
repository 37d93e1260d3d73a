package app.translate.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Resets a UI flag after a delay.
 */
suspend fun delayedFalseReset(flag: MutableState<Boolean>) {
    // Support 6000ms UI delay
    delay(6000)
    // After six seconds the flag goes back to false, whatever it was set to in between.
    flag.value = false
}
