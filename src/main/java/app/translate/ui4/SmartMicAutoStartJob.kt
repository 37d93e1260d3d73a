package app.translate.ui4

import app.translate.ChatViewModel
import app.translate.ui.LauncherHolder
import app.translate.ui.MutableState
import app.translate.ui.Analytics
import app.util.Logger2
import app.translate.ui7.ConversationScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Auto-starts Mic 1 only when the mic flag is on, the listener is Idle, useSmartMic is false and
 * currentVCV is false; otherwise it does nothing.
 */
private suspend fun smartMicAutoStartJob(
    isListeningFlow: LauncherHolder,
    useSmartMic: Boolean,
    currentVCV: Boolean,
    onMicNameKt: () -> Unit,
    queuedMicStartHandler: ChatViewModel,
    micState: MutableState<Boolean?>,
    pulsingMicAvailable: MutableState<Boolean?>,
    gyroLeftSession: MutableState<Job?>,
    onOpenPulsingVoiceCommandDialog: () -> Unit,
    currentMicState: MutableState<Boolean>,
    currentViewState: MutableState<Int>,
    scope: CoroutineScope
) {
    if (currentMicState.value) {
        val isMicIdle =
            isListeningFlow.state.value == app.translate.ui.MicStatus.Idle
        if (isMicIdle && !useSmartMic) {
            if (!currentVCV) {
                Logger2.log("FaceToFace_MotionDetection",
                    "▶️ Smart Mic on - auto-starting Mic 1 (programmatic)")
                Analytics.trackEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", "auto_start_mic1")
                // Before the start, the flags are reset, any running gyro session job is
                // cancelled, TargetUser cells are removed and Mic 2 is forced off, so the two mics
                // never overlap.
                micState.value = null
                pulsingMicAvailable.value = true
                gyroLeftSession.value?.cancel(null)
                queuedMicStartHandler.removeCellsOfType(SpeakerRole.TargetUser)
                ConversationScreens.forceStopMic2("auto_start_smart_mic", currentVCV, onOpenPulsingVoiceCommandDialog)
                // The view state is set to 1 before onMicNameKt and the timer run, so both see Mic
                // 1 as current.
                ConversationScreens.writeIntState(currentViewState, 1)
                onMicNameKt()
                // A short pause after the stop and the callback, before the timer starts.
                delay(100)
                ConversationScreens.startMicTimer(scope, currentViewState, gyroLeftSession, useSmartMic, currentVCV, onMicNameKt, queuedMicStartHandler, onOpenPulsingVoiceCommandDialog)
            }
        }
    }
}
