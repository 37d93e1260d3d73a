package app.translate.ui3

import androidx.compose.runtime.MutableState
import app.prefs.SettingsRepository
import app.translate.ui7.HomeScreenKt.maybeShowRatePrompt
import kotlinx.coroutines.delay

// Waits 1.5 s, then checks whether the rate prompt should be shown.
private suspend fun DelayedRefresh(
    settings: SettingsRepository,
    flow1: MutableState<Any?>,
    flow2: MutableState<Any?>,
    flow3: MutableState<Any?>,
    flow4: MutableState<Any?>,
    flow5: MutableState<Any?>,
    flow6: MutableState<Any?>,
    flow7: MutableState<Any?>,
    flow8: MutableState<Any?>,
    flow9: MutableState<Any?>,
    flow10: MutableState<Any?>
) {
    // The 1.5 s delay runs in the calling coroutine, so cancelling that coroutine during the wait
    // means the rate prompt is never checked.
    delay(1500)
    maybeShowRatePrompt(settings, flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10)
}

/**
 * The rate prompt check as the home screen makes it: the block of its LaunchedEffect(Unit), which runs
 * [DelayedRefresh] (the trailing continuation is not used).
 */
class DelayedRefresh(
    private val settings: SettingsRepository,
    private val flow1: MutableState<Any?>,
    private val flow2: MutableState<Any?>,
    private val flow3: MutableState<Any?>,
    private val flow4: MutableState<Any?>,
    private val flow5: MutableState<Any?>,
    private val flow6: MutableState<Any?>,
    private val flow7: MutableState<Any?>,
    private val flow8: MutableState<Any?>,
    private val flow9: MutableState<Any?>,
    private val flow10: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        DelayedRefresh(settings, flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10)
}
