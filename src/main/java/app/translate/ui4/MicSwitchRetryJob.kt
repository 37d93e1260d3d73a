package app.translate.ui4

import app.translate.ui7.ConversationScreens
import app.translate.ChatViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Same shape as micSwitchJob: a 100 ms pause, then startMicTimer with the arguments passed
 * straight through.
 */
private suspend fun micSwitchRetryJob(
    scope: CoroutineScope,
    currentMicState: MutableState<Int>,
    nextViaPulsing: MutableState<Job?>,
    currentVCV: Boolean,
    smartMicSwitchingEnabled: Boolean,
    onOpenPulsingVoiceCommandDialog: () -> Unit,
    queuedMicStartHandler: ChatViewModel,
    vcvData: () -> Unit
) {
    // The timer only starts once this pause ends; a cancel during the pause skips the start.
    delay(100)
    ConversationScreens.startMicTimer(scope, currentMicState, nextViaPulsing, currentVCV, smartMicSwitchingEnabled, onOpenPulsingVoiceCommandDialog, queuedMicStartHandler, vcvData)
}
