package app.translate.ui4

import app.translate.ui7.ConversationScreens
import app.translate.ChatViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Waits 100 ms and then hands every argument to ConversationScreens.startMicTimer in the same
 * order, so the timer starts only after this short pause.
 */
private suspend fun micSwitchJob(
    scope: CoroutineScope,
    currentMicState: MutableState<Int>,
    nextViaPulsing: MutableState<Job?>,
    currentVCV: Boolean,
    smartMicSwitchingEnabled: Boolean,
    onOpenPulsingVoiceCommandDialog: () -> Unit,
    queuedMicStartHandler: ChatViewModel,
    vcvData: () -> Unit
) {
    // The pause runs before the timer starts; cancelling this job during it means the timer never
    // starts.
    delay(100)
    ConversationScreens.startMicTimer(scope, currentMicState, nextViaPulsing, currentVCV, smartMicSwitchingEnabled, onOpenPulsingVoiceCommandDialog, queuedMicStartHandler, vcvData)
}
