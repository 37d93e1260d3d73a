/*
 * Click action for one theme option: index 0 picks LIGHT, 1 picks DARK, and any other value picks
 * SYSTEM. When the current theme string already names that option, nothing happens. Otherwise it
 * logs an analytics event, saves the mode through the view model, and then passes the mode to
 * onThemeSelected.
 */
package app.feedback;

import com.zoho.translate.zennonix.Analytics;
import com.zoho.translate.viewmodels.ThemePreferences;
import app.translate.UserSessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOptionAction implements Function0 {
    public final int index;
    /**
     * Name of the theme in effect, compared as an exact string with LIGHT, DARK or SYSTEM.
     */
    public final String theme;
    public final UserSessionViewModel viewModel;
    public final Function1 onThemeSelected;

    public ThemeOptionAction(String theme, UserSessionViewModel viewModel, Function1 onThemeSelected, int i) {
        this.index = i;
        this.theme = theme;
        this.viewModel = viewModel;
        this.onThemeSelected = onThemeSelected;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // For example, with theme "DARK" this case logs, saves LIGHT and calls back with
                // LIGHT; with theme "LIGHT" it returns at once.
                if (!Intrinsics.areEqual(theme, "LIGHT")) {
                    Analytics.INSTANCE.logEvent("APPEARANCE_LIGHT_SELECTED-SETTING_VIEW");
                    ThemePreferences sel = ThemePreferences.LIGHT;
                    // The mode is saved before the callback is told of it.
                    viewModel.saveThemeMode(sel);
                    onThemeSelected.invoke(sel);
                }
                return Unit.INSTANCE;
            case 1:
                if (!Intrinsics.areEqual(theme, "DARK")) {
                    Analytics.INSTANCE.logEvent("APPEARANCE_DARK_SELECTED-SETTING_VIEW");
                    ThemePreferences sel = ThemePreferences.DARK;
                    viewModel.saveThemeMode(sel);
                    onThemeSelected.invoke(sel);
                }
                return Unit.INSTANCE;
            default:
                if (!Intrinsics.areEqual(theme, "SYSTEM")) {
                    Analytics.INSTANCE.logEvent("APPEARANCE_SYSTEM_SELECTED-SETTING_VIEW");
                    ThemePreferences sel = ThemePreferences.SYSTEM;
                    viewModel.saveThemeMode(sel);
                    onThemeSelected.invoke(sel);
                }
                return Unit.INSTANCE;
        }
    }
}
