/*
 * Four singleton VAD states, compared by identity, that the detector publishes through its state
 * flow.
 */
package app.speech;

import app.layout.measure.StateBase;

// VAD states
public final class VadState extends StateBase {
    public static final VadState Idle = new VadState();
    public static final VadState Listening = new VadState();
    public static final VadState Ended = new VadState();
    public static final VadState Speaking = new VadState();
}
