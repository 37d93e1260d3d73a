/*
 * Runs one silence timeout for the face-to-face mics. After 8 s, if the mic recorded in
 * currentActiveMic was listening when the timer was built, it calls that mic's stop callback and
 * clears that speaker's cells. It then resets the record to 0. When neither mic was listening, it
 * calls the recorded mic's callback again 650 ms later. The class wraps this so it can be launched
 * as a job.
 */
package app.translate.ui4

import androidx.compose.runtime.MutableState
import app.translate.ChatViewModel
import app.translate.ui7.ConversationScreens
import app.util.Logger2
import kotlinx.coroutines.delay

internal suspend fun silenceAutoStopTimer(
    isFirstMicListening: Boolean,
    isSecondMicListening: Boolean,
    stopMicOne: () -> Unit,
    viewModel: ChatViewModel,
    stopMicTwo: () -> Unit,
    currentActiveMic: MutableState<Int>
) {
    delay(8000L)
    Logger2.i(
        "FaceToFace_Timer",
        "⏰ Timer expired! Checking mic states - Mic1: $isFirstMicListening, Mic2: $isSecondMicListening"
    )

    // This is read before the reset to 0 below, so the final step still knows which mic was
    // active.
    val currentActiveMicType = ConversationScreens.readIntState(currentActiveMic)
    when {
        // The listening flags are fixed when the timer is made, while currentActiveMic is read
        // live after the wait. For example, a recorded 1 with Mic1 false falls through to the
        // mismatch branch.
        currentActiveMic.value == 1 && isFirstMicListening -> {
            Logger2.i("FaceToFace_AutoStop", "⏱️ Silence timer expired - Stopping Mic 1")
            stopMicOne()
            delay(100L)
            viewModel.removeCellsOfType(SpeakerRole.SourceUser)
        }
        currentActiveMic.value == 2 && isSecondMicListening -> {
            Logger2.i("FaceToFace_AutoStop", "⏱️ Silence timer expired - Stopping Mic 2")
            stopMicTwo()
            delay(100L)
            viewModel.removeCellsOfType(SpeakerRole.TargetUser)
        }
        else -> {
            Logger2.i(
                "FaceToFace_AutoStop",
                "⚠️ Timer expired but mic state mismatch - currentActiveMic: ${currentActiveMic.value}, Mic1: $isFirstMicListening, Mic2: $isSecondMicListening"
            )
        }
    }

    // The record is cleared in every branch, so micExclusionWatchdog, which only starts a timer
    // for a non-zero mic, sees none active.
    ConversationScreens.writeIntState(currentActiveMic, 0)
    delay(650L)

    // This is only reached with both flags false, when both stop branches above were skipped. For
    // example, a recorded 2 leads to stopMicTwo being called.
    if (!isFirstMicListening && !isSecondMicListening) {
        when (currentActiveMicType) {
            1 -> {
                Logger2.i("FaceToFace_AutoStop", "▶️ Auto-restarting Mic 1 after silence end")
                stopMicOne()
            }
            2 -> {
                Logger2.i("FaceToFace_AutoStop", "▶️ Auto-restarting Mic 2 after silence end")
                stopMicTwo()
            }
        }
    }
}

/** The silence timer ConversationScreens launches for the active mic: runs [silenceAutoStopTimer]. */
class SilenceAutoStopTimer(
    private val isFirstMicListening: Boolean,
    private val isSecondMicListening: Boolean,
    private val stopMicOne: () -> Unit,
    private val viewModel: ChatViewModel,
    private val stopMicTwo: () -> Unit,
    private val currentActiveMic: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        silenceAutoStopTimer(isFirstMicListening, isSecondMicListening, stopMicOne, viewModel, stopMicTwo, currentActiveMic)
    }
}
