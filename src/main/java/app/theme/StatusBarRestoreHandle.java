/*
 * Undoes a ThemeStatusBarEffect call when dispose runs. It shows again the bars that call hid and,
 * if a value was given, applies a final light or dark appearance. All of its state is fixed at
 * construction.
 */
package app.theme;


import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarRestoreHandle implements DisposableEffectResult {

    public final boolean restoreSystemBars;
    public final WindowInsetsControllerCompat window;
    public final Boolean lightNavigationBar;

    public StatusBarRestoreHandle(boolean z, WindowInsetsControllerCompat windowInsetsController, Boolean bool) {
        this.restoreSystemBars = z;
        this.window = windowInsetsController;
        this.lightNavigationBar = bool;
    }

    @Override
    public final void dispose() {
        WindowInsetsControllerCompat windowInsetsController = this.window;
        // This flag is true only when the effect hid the bars, so dispose shows the same 0x7 mask
        // it hid.
        if (this.restoreSystemBars) {
            windowInsetsController.show(0x7);
        }
        Boolean bool = this.lightNavigationBar;
        // A null value leaves the bar appearance untouched. Otherwise one value sets both the
        // status and navigation bar appearance.
        if (bool != null) {
            boolean booleanValue = bool;
            windowInsetsController.setAppearanceLightStatusBars(booleanValue);
            windowInsetsController.setAppearanceLightNavigationBars(booleanValue);
        }
    }
}
