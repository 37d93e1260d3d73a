package app.translate.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the flag 500 ms after the call; a cancelled caller leaves it unchanged.
 */
internal suspend fun resetFlagAfterDelay(targetState: MutableState<Boolean>) {
    delay(500L)
    targetState.value = false
}

/** The coroutine SessionCallback launches when sign-in fails: [resetFlagAfterDelay] on its loader flag. */
class ResetFlagAfterDelay(
    private val targetState: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetFlagAfterDelay(targetState)
}
