/*
 * Runnable that stores one captured float into a MutableFloatState when it runs. The mode field
 * picks between two branches that both make the same setFloatValue call with the same value, so
 * the mode does not change the outcome.
 */
package app.camera2;

import androidx.compose.runtime.MutableFloatState;

public final /* synthetic */ class FloatValueSetter implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ float value;
    public final /* synthetic */ MutableFloatState callback;

    public /* synthetic */ FloatValueSetter(float value, MutableFloatState callback, int context) {
        this.mode = context;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                callback.setFloatValue(value);
                return;
            default:
                callback.setFloatValue(value);
                return;
        }
    }
}
