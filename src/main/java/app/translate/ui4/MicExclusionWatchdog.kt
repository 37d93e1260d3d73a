package app.translate.ui4

import androidx.compose.runtime.MutableState
import app.translate.ChatViewModel
import app.translate.ui7.ConversationScreens
import app.util.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Enforces that only one mic listens at a time: if both mics report listening, mic 2 is stopped.
 * Records the active mic, makes sure the silence timer runs and, after a 15 s watchdog timeout,
 * stops the mic that is still active. With no active mic the silence timer is cancelled.
 */
internal suspend fun micExclusionWatchdog(
    isFirstMicActive: Boolean,
    isSecondMicActive: Boolean,
    viewModel: ChatViewModel,
    stopMicTwo: () -> Unit,
    currentActiveMic: MutableState<Int>,
    silenceTimerJob: MutableState<Job?>,
    scope: CoroutineScope,
    stopMic: () -> Unit
) {
    // Both mics listening at once is resolved in favour of mic 1, and the state below then records
    // no active mic.
    if (isFirstMicActive && isSecondMicActive) {
        Logger2.i("FaceToFace_MicControl", "⚠️ Both mics reported listening; stopping Mic 2 to enforce mutual exclusion")
        ConversationScreens.forceStopMic2("both_mics_active", isSecondMicActive, stopMicTwo)
    }

    // 1 = mic 1, 2 = mic 2, 0 = none
    val newActiveMic = when {
        isFirstMicActive && !isSecondMicActive -> 1
        isSecondMicActive && !isFirstMicActive -> 2
        else -> 0
    }
    // Written before the timer check so the silence timer reads the mic it should watch.
    ConversationScreens.writeIntState(currentActiveMic, newActiveMic)

    if (currentActiveMic.value != 0) {
        // A finished or cancelled job counts as absent, so a new timer starts only when none is
        // running.
        if (silenceTimerJob.value == null || silenceTimerJob.value?.isActive != true) {
            ConversationScreens.startMicTimer(
                scope,
                currentActiveMic,
                silenceTimerJob,
                isFirstMicActive,
                isSecondMicActive,
                stopMic,
                viewModel,
                stopMicTwo
            )
        }

        // Captured before the delay; the mic flags are parameters, so after 15 s they still hold
        // their values from the call.
        val activeMicNow = currentActiveMic.value
        delay(15000L)

        when {
            activeMicNow == 1 && isFirstMicActive -> {
                ConversationScreens.forceStopMic1("watchdog_timeout_15000ms", isFirstMicActive, stopMic)
                // The 100 ms pause lets the stop settle before the speaker's cells are removed.
                delay(100L)
                viewModel.removeCellsOfType(SpeakerRole.SourceUser)
            }
            activeMicNow == 2 && isSecondMicActive -> {
                ConversationScreens.forceStopMic2("watchdog_timeout_15000ms", isSecondMicActive, stopMicTwo)
                delay(100L)
                viewModel.removeCellsOfType(SpeakerRole.TargetUser)
            }
        }
    } else {
        // With no mic active there is nothing to time out, so a pending silence stop is dropped.
        silenceTimerJob.value?.cancel()
    }
}

/**
 * The coroutine ConversationScreens' face-to-face screen runs as an effect keyed on both mics' listening flags: runs
 * [micExclusionWatchdog]. The arguments come in the order the screen passes them, the completion slot first.
 */
class MicExclusionWatchdog(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val stopMicTwo: () -> Unit,
    private val stopMic: () -> Unit,
    private val viewModel: ChatViewModel,
    private val currentActiveMic: MutableState<Int>,
    private val silenceTimerJob: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val isFirstMicActive: Boolean,
    private val isSecondMicActive: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        micExclusionWatchdog(isFirstMicActive, isSecondMicActive, viewModel, stopMicTwo, currentActiveMic, silenceTimerJob, scope, stopMic)
    }
}
