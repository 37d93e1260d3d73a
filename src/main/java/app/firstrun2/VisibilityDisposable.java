/*
 * Effect cleanup that sets the status and navigation bar appearance from a captured flag when the
 * disposable effect is disposed.
 */
package app.firstrun2;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.compose.runtime.DisposableEffectResult;

public final class VisibilityDisposable implements DisposableEffectResult {

    public final WindowInsetsControllerCompat controller;
    public final boolean visible;


    public VisibilityDisposable(WindowInsetsControllerCompat windowInsetsController, boolean z) {
        controller = windowInsetsController;
        visible = z;


    }

    @Override
    public final void dispose() {
        boolean i = this.visible;

        // The flag is inverted: visible true turns light appearance off on both bars, and false
        // turns it on.
        boolean z = !i;

        this.controller.setAppearanceLightStatusBars(z);
        this.controller.setAppearanceLightNavigationBars(z);
    }
}
