package app.speech;

import app.support2.AppConstants;
import app.translate.ui4.TranslateStateAction;
import app.translation.FlowFactoryKt;
import app.translation.MutableStateHolder;
import app.translation.ReadOnlyStateFlow;
import app.util.Logger2;

/**
 * Simple, state-based voice activity detector for speech recognition segmentation.
 */
public final class VoiceActivityDetector {
    // State machine
    public final MutableStateHolder stateFlow = FlowFactoryKt.createState(VadState.Idle);

    // Utterance callbacks
    public TranslateStateAction onUtteranceStart;
    public TranslateStateAction onUtteranceEnd;
    // Internal state
    public boolean active = false;
    public boolean inUtterance = false;
    public long utteranceStartMs = 0L;
    public long utteranceEndMs = 0L;
    public int speechFrames = 0;
    public int silenceFrames = 0;

    public VoiceActivityDetector() {
        new ReadOnlyStateFlow(this.stateFlow);
    }

    /**
     * Publishes Ended, then returns to Listening only while active.
     */
    public final void endUtterance() {
        // Both timestamps are read before the reset clears them.
        long durationMs = this.utteranceEndMs - this.utteranceStartMs;
        int level = AppConstants.LEVEL_NONE;
        String abbreviation = "Utterance ended (duration=" + durationMs + "ms)";
        Logger2.log("VAD", abbreviation);
        this.stateFlow.updateState(null, VadState.Ended);
        if (this.onUtteranceEnd != null) {
            this.onUtteranceEnd.invoke();
        }
        resetSilenceEtc();
    }

    /**
     * Clears all per-utterance counters and timestamps. State returns to Listening only while
     * active.
     */
    private void resetSilenceEtc() {
        this.inUtterance = false;
        this.utteranceStartMs = 0;
        this.utteranceEndMs = 0;
        this.speechFrames = 0;
        this.silenceFrames = 0;
        if (this.active) {
            this.stateFlow.updateState(null, VadState.Listening);
        }
    }

    /**
     * An open utterance is ended while still active, so its end callback runs. The final state is
     * always Idle.
     */
    public final void stop() {
        if (this.active && this.inUtterance) {
            this.endUtterance();
        }
        this.active = false;
        this.stateFlow.updateState(null, VadState.Idle);
        int level = AppConstants.LEVEL_NONE;
        Logger2.log("VAD", "Stopped");
    }
}
