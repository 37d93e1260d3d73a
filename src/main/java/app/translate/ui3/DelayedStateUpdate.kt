package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Requests focus and sets a UI state flag after a delay.
 */
suspend fun delayedStateUpdate(
    cache: FocusRequester,
    flag: MutableState<Boolean>
) {
    // Support 300ms UI timing
    delay(300)
    // Compose throws IllegalArgumentException from requestFocus when the requester is not attached
    // to a node, so that failure is swallowed.
    try {
        cache.requestFocus()
    } catch (e: IllegalArgumentException) {
        // Ignored
    }
    // The flag is set even when the focus request failed.
    flag.value = true
}
