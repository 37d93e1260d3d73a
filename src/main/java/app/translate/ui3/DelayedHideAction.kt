package app.translate.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides a specific action flag after a delay.
 */
suspend fun delayedHideAction(flag: MutableState<Boolean>) {
    // Support 500ms UI delay
    delay(500)
    // 500ms passes before the flag is disabled through setEnabled.
    flag.value = false
}
