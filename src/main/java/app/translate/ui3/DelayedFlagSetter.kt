package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Sets a UI state flag after a delay.
 */
suspend fun delayedFlagSetter(
    cache: FocusRequester,
    flag: MutableState<Boolean>
) {
    // Support 300ms UI timing
    delay(300)
    // Unlike delayedStateUpdate, a failed focus request propagates and the flag is never set.
    cache.requestFocus()
    flag.value = true
}
