package app.effects;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a keep-screen-on DisposableEffect undoes when it leaves the composition: kind 12 lets the
 * view's screen turn off again.
 */
public final class KeepScreenOnEffect implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public KeepScreenOnEffect(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 12:
                ((View) this.target).setKeepScreenOn(false);
                return;
            default:
                throw new IllegalStateException("Unknown dispose kind " + this.kind);
        }
    }
}
