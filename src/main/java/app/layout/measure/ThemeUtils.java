/*
 * Composable check for dark mode that reads the stored theme preference as lifecycle-aware state
 * from the settings data store and maps it to a boolean. The initial ThemePreferences.SYSTEM value
 * matches neither checked string, so until the flow emits the answer follows the system setting.
 */
package app.layout.measure;

import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;
import com.zoho.translate.viewmodels.ThemePreferences;
import app.translate.ui.AppServices;
import com.zoho.translate.TranslateApplication;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public abstract class ThemeUtils {
    // Stored "LIGHT" or "DARK" wins; anything else follows the system setting.
    public static final boolean isDarkTheme(Composer composer) {
        // Must pair with composer.endReplaceGroup() before returning so the group stays balanced.
        composer.startReplaceGroup(649936515);

        AppServices services = TranslateApplication.contextHolder;
        SettingsRepository provider = AppServices.getSettings();
        kotlinx.coroutines.flow.Flow themeFlow = provider.getDataStore(provider.getContext()).getData();

        ThemePreferences themeMode = ThemePreferences.SYSTEM;
        StateFlowMapper flowHelper = new StateFlowMapper(themeFlow, 6);

        // With the default arguments, collection runs only while the lifecycle is at least
        // STARTED; the state's current value is read immediately.
        Object value = FlowExtKt.collectAsStateWithLifecycle(flowHelper, themeMode, (LifecycleOwner) null, null, null, composer, 48, 14).getValue();
        boolean handled = true;
        boolean systemDefault;

        if (Intrinsics.areEqual(value, "LIGHT")) {
            handled = false;
            systemDefault = handled;
        } else if (Intrinsics.areEqual(value, "DARK")) {
            systemDefault = handled;
        } else {
            // Reading the system setting inside composition lets the result update when the
            // configuration's night mode changes.
            systemDefault = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
        }

        composer.endReplaceGroup();
        return systemDefault;
    }
}
