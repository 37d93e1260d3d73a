package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Sets a UI state flag after a delay.
 */
suspend fun delayedFlagReset(
    cache: FocusRequester,
    flag: MutableState<Boolean>
) {
    // Support 300ms UI timing
    delay(300)
    // A failed focus request throws before the flag is set, so the flag stays unchanged.
    cache.requestFocus()
    flag.value = true
}
