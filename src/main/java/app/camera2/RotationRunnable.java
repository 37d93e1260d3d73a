package app.camera2;

import androidx.compose.runtime.MutableFloatState;

/**
 * Publishes a value to a float state from the executor it is run on; kind 0 is the average angle
 * of the recognized text lines.
 */
public final class RotationRunnable implements Runnable {
    public final float value;
    public final MutableFloatState state;
    public final int kind;

    public RotationRunnable(float value, MutableFloatState state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.state.setFloatValue(this.value);
    }
}
