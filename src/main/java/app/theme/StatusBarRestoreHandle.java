package app.theme;

import app.translate.ui7.ExpandableState;

import d1.r_2;

import x0.D_2;

/**
 * Undo handle built by ThemeStatusBarEffect; a() restores the bars it changed.
 */
public final class StatusBarRestoreHandle implements D_2 {

    public final boolean restoreSystemBars;
    public final r_2 window;
    public final Boolean lightNavigationBar;

    public StatusBarRestoreHandle(boolean z, r_2 windowInsetsController, Boolean bool) {
        this.restoreSystemBars = z;
        this.window = windowInsetsController;
        this.lightNavigationBar = bool;
    }

    @Override
    public final void a() {
        r_2 windowInsetsController = this.window;
        // The bars are shown again only when the effect had hidden them.
        if (this.restoreSystemBars) {
            ((ExpandableState) windowInsetsController.S).setProgress(0x7);
        }
        Boolean bool = this.lightNavigationBar;
        // A null value leaves the bar appearance as it is.
        if (bool != null) {
            boolean booleanValue = bool;
            windowInsetsController.X(booleanValue);
            windowInsetsController.W(booleanValue);
        }
    }
}
