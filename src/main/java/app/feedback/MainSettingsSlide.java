/*
 * Supplies the composable body for the MainSettings destination: it caches two callbacks in the
 * composer and passes them to HomeScreen, together with the view model, the close callback, the
 * repository and the AuthManager. The Function1 callback is an ActionCallback over onBack and the
 * NavHostController. The Function0 callback is an ActionCallbackLambda over onNavigateUp and the
 * shared user state. Each cached value sits in its own replace group, and SettingsNavGraph creates
 * an instance with the same captured objects it hands to other destinations.
 */
package app.feedback;

import app.prefs.SettingsRepository;

import app.auth.login.AuthManager;

import app.translate.TranslateScreenViewModel;

import app.translate.ui.ActionCallbackLambda;
import app.translate.ui2.ActionCallback;
import app.translate.ui7.SettingsRowsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class MainSettingsSlide implements Function4 {
    public final TranslateScreenViewModel colorModeState;
    public final Function1 onClose;
    public final SettingsRepository settingsRepository;
    public final AuthManager onLogout;
    public final MutableState userState;

    public final NavHostController navController;
    public final Function0 onBack;
    public final Function0 onNavigateUp;

    public MainSettingsSlide(NavHostController navigationController, Function0 function0, Function0 function02, TranslateScreenViewModel translateScreenViewModel, Function1 function1, SettingsRepository settingsRepository, AuthManager authManager, MutableState mutableState) {
        this.navController = navigationController;
        this.onBack = function0;
        this.onNavigateUp = function02;
        this.colorModeState = translateScreenViewModel;
        this.onClose = function1;
        this.settingsRepository = settingsRepository;
        this.onLogout = authManager;
        this.userState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry s = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).getClass();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$slideToStart");
        Intrinsics.checkNotNullParameter(s, "it");
        composer.startReplaceGroup(1858407184);
        NavHostController navigationController = this.navController;
        boolean changed = composer.changedInstance(navigationController);
        Function0 function0 = this.onBack;
        // The single bar makes both changed calls run, keeping the composer's slot reads in step.
        // The callback is rebuilt when the controller is a different instance or onBack is unequal
        // to its last value.
        boolean changed2 = changed | composer.changed(function0);
        Object rememberedValue = composer.rememberedValue();

        Object composerKey = Composer.Companion.getEmpty();
        if (changed2 || rememberedValue == composerKey) {
            rememberedValue = new ActionCallback(function0, 10, navigationController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1858414059);
        Function0 function02 = this.onNavigateUp;
        boolean changed3 = composer.changed(function02);
        Object rememberedValue2 = composer.rememberedValue();
        // Only onNavigateUp is compared here, so the cached lambda keeps the userState it was
        // first built with until onNavigateUp changes or the slot is empty.
        if (changed3 || rememberedValue2 == composerKey) {
            rememberedValue2 = new ActionCallbackLambda(function02, this.userState, 8);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function03 = (Function0) rememberedValue2;
        composer.endReplaceGroup();

        // The null fills HomeScreen's fourth parameter. The final 0 is a changed mask that gives
        // HomeScreen no information about which arguments are unchanged.
        SettingsRowsKt.HomeScreen(function1, function03, this.colorModeState, null, this.onClose, this.settingsRepository, this.onLogout, composer, 0);
        return Unit.INSTANCE;
    }
}
