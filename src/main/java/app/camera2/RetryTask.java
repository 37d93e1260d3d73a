package app.camera2;

import androidx.compose.runtime.MutableState;

/**
 * Publishes, from the executor it runs on, which way the recognized text of a captured image lies
 * when it is not upright: the first state gets whether it reads sideways-upright (-55 to 90
 * degrees), the second whether it is upside down (about 180). Kind 0 is the only kind.
 */
public final class RetryTask implements Runnable {
    public final boolean upright;
    public final boolean upsideDown;
    public final MutableState uprightState;
    public final MutableState upsideDownState;
    public final int kind;

    public RetryTask(boolean upright, boolean upsideDown, MutableState uprightState, MutableState upsideDownState, int kind) {
        this.upright = upright;
        this.upsideDown = upsideDown;
        this.uprightState = uprightState;
        this.upsideDownState = upsideDownState;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.uprightState.setValue(Boolean.valueOf(this.upright));
        this.upsideDownState.setValue(Boolean.valueOf(this.upsideDown));
    }
}
