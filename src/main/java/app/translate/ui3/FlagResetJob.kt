package app.translate.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Sets the flag after a short delay.
private suspend fun FlagResetJob(flag: MutableState<Any?>) {
    // Suspending 10 ms sets the flag on a later resume rather than in the current step.
    delay(10)
    flag.value = true
}

/**
 * [FlagResetJob] as a launchable block, the form CaptureAction hands to launch (the trailing
 * continuation is not used).
 */
class FlagResetJob(
    private val flag: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = FlagResetJob(flag)
}
