package sheet

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Runs when a close reason is set: fades the sheet out, waits until the fade-out has finished (at
 * once when animations are off) and reports the reason through onClosed.
 */
class AutoCloseEffect(
    private val visibleState: MutableTransitionState<Boolean>,
    private val animationsOff: Boolean,
    private val onClosed: (String) -> Unit,
    private val closeReason: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reason = closeReason.value ?: return
        visibleState.targetState = false
        if (!animationsOff) {
            snapshotFlow { visibleState.isIdle && !visibleState.currentState }.first { it }
        }
        onClosed(reason)
    }
}
