/*
 * Starts hiding the transition state, then passes the latest text to the callback, after a 150 ms
 * wait unless immediate is set. Null text does nothing and leaves visibility unchanged.
 */
package app.firstrun2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DebouncedTextCallbackJob(
    private val visibleState: MutableTransitionState<Boolean>,
    private val immediate: Boolean,
    private val onFire: (String) -> Unit,
    private val latestText: MutableState<String?>,
) {

    suspend fun run() {
        val text = latestText.value ?: return
        visibleState.targetState = false
        if (!immediate) {
            delay(DEBOUNCE_MS)
        }
        onFire(text)
    }

    companion object {
        private const val DEBOUNCE_MS = 150L
    }
}
