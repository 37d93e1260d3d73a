/*
 * Wraps the same delayed start as MicSwitchJob under its own names. MicSwitchRetryJob captures the
 * mic states, scope and callbacks. When invoked, it runs micSwitchRetryJob, which waits 100 ms and
 * then passes everything to ConversationScreens.startMicTimer.
 */
package app.translate.ui4

import app.translate.ui7.ConversationScreens
import app.translate.ChatViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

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
    // Cancelling the launching coroutine during this 100 ms pause means the timer is never
    // started.
    delay(100)
    ConversationScreens.startMicTimer(scope, currentMicState, nextViaPulsing, currentVCV, smartMicSwitchingEnabled, onOpenPulsingVoiceCommandDialog, queuedMicStartHandler, vcvData)
}

/**
 * The coroutine that the Mic 1 controls launch (the tap in MicToggleAction, the push in
 * MotionDetector): micSwitchRetryJob with the captured arguments.
 */
class MicSwitchRetryJob(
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
     * The timer runs against the captured scope rather than launchScope. onMicChange becomes the
     * dialog callback and startMicOne becomes vcvData, matched by position.
     */
    override suspend fun invoke(launchScope: CoroutineScope) =
        micSwitchRetryJob(scope, currentMicState, nextViaPulsing, currentVCV, smartMicSwitchingEnabled, onMicChange, handler, startMicOne)
}
