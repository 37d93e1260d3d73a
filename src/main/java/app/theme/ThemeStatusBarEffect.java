package app.theme;

import X.i0_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import app.translate.ui7.ExpandableState;

import d1.r_2;

import kotlin.jvm.functions.Function1;

/**
 * Applies the bar appearance to the window hosting the view and returns a handle that undoes the
 * change.
 */
public final class ThemeStatusBarEffect implements Function1 {

    public final View hostView;
    public final boolean isLightStatusBar;
    public final boolean hideSystemBars;
    public final Boolean isLightNavigationBar;

    public ThemeStatusBarEffect(View view, boolean z, boolean z2, Boolean bool) {
        this.hostView = view;
        this.isLightStatusBar = z;
        this.hideSystemBars = z2;
        this.isLightNavigationBar = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = this.hostView;
        Context context = view.getContext();
        // A view whose context is not an Activity has no window here, so nothing is changed.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Window window = activity != null ? activity.getWindow() : null;
        if (window == null) {
            return new i0_2(2);
        }

        r_2 windowInsetsController = new r_2(window, view);
        boolean z = this.isLightStatusBar;
        // The same flag drives both calls, so the two bar appearances always match.
        windowInsetsController.X(z);
        windowInsetsController.W(z);

        ExpandableState behaviorController = (ExpandableState) windowInsetsController.S;
        boolean hide = this.hideSystemBars;
        // The hide branch calls hide and then reset, in that order; the show branch uses the 0x7
        // mask instead.
        if (hide) {
            behaviorController.hide();
            behaviorController.reset();
        } else {
            behaviorController.setProgress(0x7);
        }

        return new StatusBarRestoreHandle(hide, windowInsetsController, this.isLightNavigationBar);
    }
}
