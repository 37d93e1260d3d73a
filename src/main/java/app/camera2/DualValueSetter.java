/*
 * Runnable that writes two captured booleans into two Compose MutableState holders when it runs.
 */
package app.camera2;

import androidx.compose.runtime.MutableState;

public final /* synthetic */ class DualValueSetter implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ boolean first;
    public final /* synthetic */ boolean second;
    public final /* synthetic */ MutableState firstState;
    public final /* synthetic */ MutableState secondState;

    public /* synthetic */ DualValueSetter(boolean first, boolean second, MutableState firstState,
                                            MutableState secondState, int context) {
        this.mode = context;
        this.first = first;
        this.second = second;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final void run() {
        // Both branches make the same writes in the same order, firstState before secondState, so
        // the mode value has no effect on the result.
        switch (mode) {
            case 0:
                firstState.setValue(first);
                secondState.setValue(second);
                return;
            default:
                firstState.setValue(first);
                secondState.setValue(second);
                return;
        }
    }
}
