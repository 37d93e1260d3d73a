/*
 * Starts Mic 1 automatically when the face-to-face screen's effect runs and its gates allow it.
 * SmartMicAutoStartJob holds the screen's states, permission and callbacks and passes them to
 * smartMicAutoStartJob. That function checks currentMicState, the permission status and the two
 * flags. It then resets the queue and session state, clears target-user cells, stops Mic 2 and
 * marks Mic 1 in currentViewState. Finally it calls onMicNameKt and starts the mic timer after 100
 * ms.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package app.translate.ui4

import app.translate.ChatViewModel
import com.google.accompanist.permissions.PermissionState
import androidx.compose.runtime.MutableState
import com.zoho.translate.zennonix.Analytics
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import app.util.Logger2
import app.translate.ui7.ConversationScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Auto-starts Mic 1 only when the mic flag (Smart Mic) is on, the mic permission is granted, useSmartMic is false and
 * currentVCV is false; otherwise it does nothing.
 */
private suspend fun smartMicAutoStartJob(
    isListeningFlow: PermissionState,
    useSmartMic: Boolean,
    currentVCV: Boolean,
    onMicNameKt: () -> Unit,
    queuedMicStartHandler: ChatViewModel,
    micState: MutableState<Int?>,
    pulsingMicAvailable: MutableState<Boolean?>,
    gyroLeftSession: MutableState<Job?>,
    onOpenPulsingVoiceCommandDialog: () -> Unit,
    currentMicState: MutableState<Boolean>,
    currentViewState: MutableState<Int>,
    scope: CoroutineScope
) {
    if (currentMicState.value) {
        // isMicIdle is true only when the permission status is Granted. Any other status ends the
        // job with no state changed.
        val isMicIdle =
            isListeningFlow.status == com.google.accompanist.permissions.PermissionStatus.Granted
        if (isMicIdle && !useSmartMic) {
            if (!currentVCV) {
                Logger2.log("FaceToFace_MotionDetection",
                    "▶️ Smart Mic on - auto-starting Mic 1 (programmatic)")
                Analytics.logEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", "auto_start_mic1")
                // Clears any queued mic and sets pulsingMicAvailable to true, then cancels the job
                // held in gyroLeftSession. That same holder is later passed to startMicTimer.
                micState.value = null
                pulsingMicAvailable.value = true
                gyroLeftSession.value?.cancel(null)
                queuedMicStartHandler.removeCellsOfType(SpeakerRole.TargetUser)
                // Mic 2 is stopped and 1 is written into currentViewState before onMicNameKt runs,
                // so the view state already names Mic 1 when that callback fires.
                ConversationScreens.forceStopMic2("auto_start_smart_mic", currentVCV, onOpenPulsingVoiceCommandDialog)
                ConversationScreens.writeIntState(currentViewState, 1)
                onMicNameKt()
                delay(100)
                // Fills startMicTimer's slots by position: useSmartMic and currentVCV take the two
                // Boolean slots, onMicNameKt the first callback and the dialog callback the last.
                ConversationScreens.startMicTimer(scope, currentViewState, gyroLeftSession, useSmartMic, currentVCV, onMicNameKt, queuedMicStartHandler, onOpenPulsingVoiceCommandDialog)
            }
        }
    }
}

/**
 * The coroutine ConversationScreens' face-to-face screen runs as an effect each time Smart Mic (tilt to speak) is
 * switched: runs [smartMicAutoStartJob] with its arguments.
 */
class SmartMicAutoStartJob(
    private val isListeningFlow: PermissionState,
    private val useSmartMic: Boolean,
    private val currentVCV: Boolean,
    private val queuedMicStartHandler: ChatViewModel,
    private val onMicNameKt: () -> Unit,
    private val currentMicState: MutableState<Boolean>,
    private val micState: MutableState<Int?>,
    private val pulsingMicAvailable: MutableState<Boolean?>,
    private val gyroLeftSession: MutableState<Job?>,
    private val onOpenPulsingVoiceCommandDialog: () -> Unit,
    private val currentViewState: MutableState<Int>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructor lists queuedMicStartHandler before onMicNameKt, but this call reorders them
     * to match the function's parameters; the captured scope, not effectScope, is what gets passed
     * on.
     */
    override suspend fun invoke(effectScope: CoroutineScope) {
        smartMicAutoStartJob(
            isListeningFlow, useSmartMic, currentVCV, onMicNameKt, queuedMicStartHandler, micState, pulsingMicAvailable,
            gyroLeftSession, onOpenPulsingVoiceCommandDialog, currentMicState, currentViewState, scope,
        )
    }
}
