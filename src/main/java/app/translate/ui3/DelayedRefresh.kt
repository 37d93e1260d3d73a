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
