/*
 * One-argument navigation callback whose kind picks the action. The actions are popping to the
 * graph's start destination, opening camera language selection, popping the current screen from
 * inside a navigate-options block, opening the zoomable image preview with its payload, and
 * opening a privacy page. Each branch casts the argument directly, so its type must match the
 * kind.
 */
package app.camera3;

import app.translate.ui.NavigationCallbacks;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;



import com.zoho.translate.helpers.PreviewImageTransitionData;

import androidx.lifecycle.SavedStateHandle;

import com.zoho.translate.nav.PrivacyOptions;

public final class NavigationActions implements Function1 {
    public final int kind;
    public final NavHostController navigator;

    public NavigationActions(NavHostController navigationController, int i) {
        this.kind = i;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // This pops back to the graph's start destination id. NavigationCallbacks(24)
                // configures the popUpTo options.
                navOptionsBuilder.popUpTo(this.navigator.getGraph().getStartDestinationId(), new NavigationCallbacks(24));
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // For example, true gives "CameraLanguageSelection?isSourceLanguage=true", which
                // fills the route's single boolean placeholder.
                this.navigator.navigate("CameraLanguageSelection?isSourceLanguage=" + booleanValue);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                // This runs while navigate is still building its options, before the new
                // destination is pushed. The calling screen is removed first, so the target
                // effectively replaces it.
                this.navigator.popBackStack();
                return unit;
            case 3:
                PreviewImageTransitionData textPayload = (PreviewImageTransitionData) obj;
                Intrinsics.checkNotNullParameter(textPayload, "it");
                NavHostController navigationController = this.navigator;
                NavBackStackEntry entry = navigationController.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle sink = entry.getSavedStateHandle();
                    if (sink != null) {
                        // The payload is saved on the entry being left. With no current entry it
                        // is not saved, but the navigation below still happens.
                        sink.set("PreviewImageWithMetaData", textPayload);
                    }
                }
                navigationController.navigate("ImagePreviewWithZoom");
                return unit;
            case 4:
                NavOptionsBuilder popOptionsBuilder = (NavOptionsBuilder) obj;
                // This does the same as kind 2, without the null check on the builder.
                this.navigator.popBackStack();
                return unit;
            default:
                PrivacyOptions settingsPage = (PrivacyOptions) obj;
                Intrinsics.checkNotNullParameter(settingsPage, "pageToBeOpened");
                NavHostController navigationController2 = this.navigator;
                switch (settingsPage) {
                    // EULA opens the Libraries route. Every other page appends its title to
                    // "WebView/", so a title T gives "WebView/T".
                    case EULA:
                        navigationController2.navigate("Libraries");
                        break;
                    default:
                        navigationController2.navigate("WebView/".concat(settingsPage.getTitle()));
                        break;
                }
                return unit;
        }
    }
}
