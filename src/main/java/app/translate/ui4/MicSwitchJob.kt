/*
 * Packages a delayed mic-timer start as a suspend lambda. MicSwitchJob captures the screen's mic
 * states, scope and callbacks. When invoked, it runs micSwitchJob, which waits 100 ms and then
 * passes them all to ConversationScreens.startMicTimer.
 */
package app.translate.ui4

import app.translate.ui7.ConversationScreens
import app.translate.ChatViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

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
    // Suspends first, so if the launching coroutine is cancelled within these 100 ms,
    // startMicTimer is never called.
    delay(100)
    ConversationScreens.startMicTimer(scope, currentMicState, nextViaPulsing, currentVCV, smartMicSwitchingEnabled, onOpenPulsingVoiceCommandDialog, queuedMicStartHandler, vcvData)
}

/**
 * The coroutine that the Mic 2 controls launch (the tap in MicToggleAction, the push in
 * MotionDetector): micSwitchJob with the captured arguments.
 */
class MicSwitchJob(
    completion: Continuation<*>?,
    private val startMicOne: () -> Unit,
    private val onMicChange: () -> Unit,
    private val handler: ChatViewModel,
    private val currentMicState: MutableState<Int>,
    private val nextViaPulsing: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val currentVCV: Boolean,
    private val smartMicSwitchingEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the captured scope, not launchScope. By position, onMicChange fills the dialog-callback
     * slot and startMicOne fills vcvData, so argument order here matters.
     */
    override suspend fun invoke(launchScope: CoroutineScope) =
        micSwitchJob(scope, currentMicState, nextViaPulsing, currentVCV, smartMicSwitchingEnabled, onMicChange, handler, startMicOne)
}
