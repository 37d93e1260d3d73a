/*
 * Tracks utterance state for voice activity detection and publishes it through a MutableStateFlow.
 * endUtterance logs the duration, publishes Ended and notifies onUtteranceEnd. It then resets
 * timestamps and counters and returns to Listening if the detector is still active. stop ends any
 * open utterance first and always leaves the detector Idle.
 */
package app.speech;

import app.support2.AppConstants;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.util.Logger2;

/**
 * Simple, state-based voice activity detector for speech recognition segmentation.
 */
public final class VoiceActivityDetector {
    // State machine
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(VadState.Idle);

    // Utterance callbacks
    public Function0 onUtteranceStart;
    public Function0 onUtteranceEnd;
    // Internal state
    public boolean active = false;
    public boolean inUtterance = false;
    public long utteranceStartMs = 0L;
    public long utteranceEndMs = 0L;
    public int speechFrames = 0;
    public int silenceFrames = 0;

    public VoiceActivityDetector() {
        FlowKt.asStateFlow(this.stateFlow);
    }

    public final void endUtterance() {
        // Duration is end minus start: 1200 and 3450 give 2250 ms. Both values are zeroed
        // afterwards.
        long durationMs = this.utteranceEndMs - this.utteranceStartMs;
        int level = AppConstants.LEVEL_NONE;
        String abbreviation = "Utterance ended (duration=" + durationMs + "ms)";
        Logger2.log("VAD", abbreviation);
        this.stateFlow.setValue(VadState.Ended);
        if (this.onUtteranceEnd != null) {
            this.onUtteranceEnd.invoke();
        }
        // The reset runs after the callback, so onUtteranceEnd still sees the timestamps and
        // counters.
        resetSilenceEtc();
    }

    private void resetSilenceEtc() {
        this.inUtterance = false;
        this.utteranceStartMs = 0;
        this.utteranceEndMs = 0;
        this.speechFrames = 0;
        this.silenceFrames = 0;
        // Only an active detector moves on to Listening; an inactive one stays at Ended.
        if (this.active) {
            this.stateFlow.setValue(VadState.Listening);
        }
    }

    public final void stop() {
        if (this.active && this.inUtterance) {
            this.endUtterance();
        }
        // active is cleared only after endUtterance, so its reset briefly publishes Listening
        // before Idle replaces it.
        this.active = false;
        this.stateFlow.setValue(VadState.Idle);
        int level = AppConstants.LEVEL_NONE;
        Logger2.log("VAD", "Stopped");
    }
}
