/*
 * Sets status and navigation bar appearance and visibility on the window of the activity that
 * hosts a view. It returns a StatusBarRestoreHandle that reverses the visibility change when
 * disposed. The invoke argument is ignored; the work uses only the constructor values.
 */
package app.theme;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;


import kotlin.jvm.functions.Function1;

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
        // Only a context that is itself an Activity is used. Any other context yields no window,
        // and then no bar is touched and the returned result's dispose does nothing.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Window window = activity != null ? activity.getWindow() : null;
        if (window == null) {
            return ((DisposableEffectResult) () -> { });
        }

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, view);
        boolean z = this.isLightStatusBar;
        windowInsetsController.setAppearanceLightStatusBars(z);
        // isLightStatusBar sets both bar appearances here. isLightNavigationBar is not applied now
        // but handed to the restore handle for dispose.
        windowInsetsController.setAppearanceLightNavigationBars(z);

        WindowInsetsControllerCompat behaviorController = windowInsetsController;
        boolean hide = this.hideSystemBars;
        // Hiding uses mask 0x7 and sets behavior 2. Otherwise the same mask is shown, so bars
        // hidden by an earlier call reappear.
        if (hide) {
            behaviorController.hide(0x7);
            behaviorController.setSystemBarsBehavior(2);
        } else {
            behaviorController.show(0x7);
        }

        // hide becomes restoreSystemBars, so dispose shows the bars again only when this call hid
        // them.
        return new StatusBarRestoreHandle(hide, windowInsetsController, this.isLightNavigationBar);
    }
}
