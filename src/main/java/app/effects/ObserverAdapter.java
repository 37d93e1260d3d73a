/*
 * A LiveData Observer whose action is chosen by kind, with target holding the state it writes.
 * Only kind 1 is handled; any other kind throws as soon as a value is delivered.
 */
package app.effects;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

/**
 * A LiveData observer chosen by kind: 1 sets the flag state true once the camera preview streams.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 1:
                // Only STREAMING sets the flag. Other stream states leave it as it is, so this
                // observer never turns it back to false.
                if (value == PreviewView.StreamState.STREAMING) {
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                }
                return;
            default:
                throw new IllegalStateException("Unknown observer kind " + this.kind);
        }
    }
}
