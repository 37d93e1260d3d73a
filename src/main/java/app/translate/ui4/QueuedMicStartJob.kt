/*
 * Starts a microphone that was queued while the conversation was busy, once the busy period ends.
 * QueuedMicStartJob only carries the screen's states and callbacks into queuedMicStartJob. That
 * function reads the processing, mic and flag inputs and decides whether the queued mic (1 or 2)
 * may start. If so, it clears the other side, records the mic number in pulsingMicStartHandler and
 * starts the mic timer. queuedAfterTranslation carries the busy flag from one run to the next, so
 * in this code a start needs a run that saw the system busy followed by one that sees it idle.
 */
package app.translate.ui4

import app.translate.ChatViewModel
import com.zoho.translate.zennonix.Analytics
import app.util.Logger2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.translate.ui7.ConversationScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private suspend fun queuedMicStartJob(
    isProcessingFlow: State<Boolean>,
    currentMicState: State<Boolean>,
    currentVCV: Boolean,
    inputFieldBorderFlow: Boolean,
    vcvData: ChatViewModel,
    queuedMicData: () -> Unit,
    resumptionData: () -> Unit,
    queuedMicState: MutableState<Int?>,
    queuedAfterTranslation: MutableState<Boolean>,
    translatingMic1: MutableState<Boolean>,
    currentMicStateVal: MutableState<Job?>,
    pulsingMicStartHandler: MutableState<Int>,
    scope: CoroutineScope
) {
    val isProcessing = isProcessingFlow.value
    val currentMic1 = currentMicState.value
    // Any of the four being true counts as busy. This value is both the gate below and what is
    // stored into queuedAfterTranslation at the end.
    val isSystemBusy = isProcessing || currentMic1 || currentVCV || inputFieldBorderFlow
    val queuedMic = queuedMicState.value
    if (queuedAfterTranslation.value && !isSystemBusy && queuedMic != null) {
        // A queued Mic 1 is dropped rather than started while translatingMic1 is set. Both the
        // queue entry and that flag are cleared, so a later idle run has nothing to start.
        if (queuedMic == 1 && translatingMic1.value) {
            Logger2.log("FaceToFace_MotionDetection", "⏭️ Skipping queued Mic 1 (programmatic session just ended)")
            queuedMicState.value = null
            translatingMic1.value = false
        } else {
            Logger2.log("FaceToFace_MotionDetection", "▶️ Speaking/translation cycle completed - starting queued Mic $queuedMic (gyro-selected)")
            queuedMicState.value = null
            if (queuedMic == 1) translatingMic1.value = false
            // Cancels whatever job currentMicStateVal holds; the same holder is then passed to
            // startMicTimer below.
            currentMicStateVal.value?.cancel(null)
            Analytics.logEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", if (queuedMic == 1) "queued_start_mic1" else "queued_start_mic2")
            // Each branch clears the other speaker's cells and force-stops the other mic. It then
            // writes its mic number into pulsingMicStartHandler and calls that mic's callback.
            if (queuedMic == 1) {
                vcvData.removeCellsOfType(SpeakerRole.TargetUser)
                ConversationScreens.forceStopMic2("before_starting_queued_mic1", inputFieldBorderFlow, resumptionData)
                ConversationScreens.writeIntState(pulsingMicStartHandler, 1)
                queuedMicData()
            } else if (queuedMic == 2) {
                vcvData.removeCellsOfType(SpeakerRole.SourceUser)
                ConversationScreens.forceStopMic1("before_starting_queued_mic2", currentVCV, queuedMicData)
                ConversationScreens.writeIntState(pulsingMicStartHandler, 2)
                resumptionData()
            }
            // A cancellation during this 100 ms pause stops the timer from starting.
            delay(100)
            ConversationScreens.startMicTimer(scope, pulsingMicStartHandler, currentMicStateVal, currentVCV, inputFieldBorderFlow, queuedMicData, vcvData, resumptionData)
        }
    }
    // Runs on every pass, including the skip and the nothing-queued cases, so the stored flag
    // always matches this run's busy check.
    queuedAfterTranslation.value = isSystemBusy
}

/** The coroutine ConversationScreens' face-to-face screen runs as an effect: runs [queuedMicStartJob] with its arguments. */
class QueuedMicStartJob(
    private val isProcessingFlow: State<Boolean>,
    private val currentMicState: State<Boolean>,
    private val currentVCV: Boolean,
    private val inputFieldBorderFlow: Boolean,
    private val vcvData: ChatViewModel,
    private val queuedMicData: () -> Unit,
    private val resumptionData: () -> Unit,
    private val queuedMicState: MutableState<Int?>,
    private val queuedAfterTranslation: MutableState<Boolean>,
    private val translatingMic1: MutableState<Boolean>,
    private val currentMicStateVal: MutableState<Job?>,
    private val pulsingMicStartHandler: MutableState<Int>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        queuedMicStartJob(
            isProcessingFlow, currentMicState, currentVCV, inputFieldBorderFlow, vcvData, queuedMicData, resumptionData,
            queuedMicState, queuedAfterTranslation, translatingMic1, currentMicStateVal, pulsingMicStartHandler, scope,
        )
    }
}
