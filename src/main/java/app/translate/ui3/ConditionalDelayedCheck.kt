package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.firstrun.CameraMode
import app.firstrun.FirstRunState
import kotlinx.coroutines.delay

/**
 * Requests focus after a delay if the type mode is active and enabled.
 */
suspend fun conditionalDelayedCheck(
    enabled: Boolean,
    state: FirstRunState?,
    cache: FocusRequester,
    flag: MutableState<CameraMode>
) {
    // Both checks must pass, and the current mode must be TYPE when the check runs, before any
    // delay.
    val shouldProcess = enabled && flag.value == CameraMode.TYPE
    // A null state or a retired sample chip skips focus entirely, since only an explicit false
    // passes.
    if (shouldProcess && state?.sampleChipRetired == false) {
        // 300ms delay before requesting focus
        delay(300)
        try {
            // Any exception is swallowed here, wider than the IllegalArgumentException caught
            // elsewhere.
            cache.requestFocus()
        } catch (e: Exception) {
            // Ignored
        }
    }
}

/**
 * The check as the home screen makes it: the block of its LaunchedEffect on the first-run flag and the input
 * mode, which runs [conditionalDelayedCheck] (the trailing continuation is not used).
 */
class ConditionalDelayedCheck(
    private val enabled: Boolean,
    private val state: FirstRunState?,
    private val cache: FocusRequester,
    private val flag: MutableState<CameraMode>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = conditionalDelayedCheck(enabled, state, cache, flag)
}
