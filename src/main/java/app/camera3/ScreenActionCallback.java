/*
 * One Function0 for three actions, picked by the action value. Action 0 returns the name of the
 * start route, action 1 opens a settings route, and any other value reports a sheet dismissal. The
 * boolean is reused with a different meaning for each action.
 */
package app.camera3;

import com.zoho.translate.nav.TranslateAppScreen;
import app.auth.login.AuthManager;

import app.translate.ui7.SheetComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class ScreenActionCallback implements Function0 {

    public final boolean              isTabSettings;
    /**
     * Holds an AuthManager for action 0, a NavHostController for action 1 and a MutableState for
     * any other action; invoke casts it to match.
     */
    public final Object               navigatorOrContext;
    public final int                  action;

    public ScreenActionCallback ( int action, Object navigatorOrContext, boolean isTabSettings) {
        this.action = action;
        this.navigatorOrContext = navigatorOrContext;
        this.isTabSettings = isTabSettings;
    }

    /**
     * A shortcut for the dismissal action: the flag becomes the tap-anywhere choice.
     */
    public ScreenActionCallback ( MutableState state, boolean isTabSettings) {
        this.action = 2;
        this.isTabSettings = isTabSettings;
        this.navigatorOrContext = state;
    }

    private static Object openSettings(NavHostController navigationController, boolean isTabSettings) {
        try {

            // A true flag picks "TabSettings" over "Settings". The result is Unit whether or not
            // navigate succeeds.
            navigationController.navigate(isTabSettings ? "TabSettings" : "Settings");
        } catch (IllegalArgumentException e) {
            // an unknown route is ignored
        }
        return Unit.INSTANCE;
    }

    private static Object reportDismiss ( MutableState state, boolean isTapAnywhere) {
        
        // The reason string is "tap_anywhere" when the flag is true and "scrim" otherwise. It is
        // passed to initIfNull together with the state.
        SheetComposablesKt.initIfNull(isTapAnywhere ? "tap_anywhere" : "scrim", state);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {

        if ( this.action != 0 ) {
            
            return this.action != 1 ? reportDismiss ( ( MutableState ) this.navigatorOrContext, this.isTabSettings ) : openSettings ( ( NavHostController ) this.navigatorOrContext, this.isTabSettings );
        }

        // Onboarding is shown only to a user who is not signed in and did not go on as a guest (the
        // flag, for action 0); otherwise the translation screen is the start route.
        return ( !( (AuthManager) this.navigatorOrContext ).isLoggedIn() && !this.isTabSettings ? TranslateAppScreen.OnBoardingScreen : TranslateAppScreen.TranslationScreen ).name();
    }
}
