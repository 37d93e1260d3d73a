/*
 * Supplies the composable body for a navigation destination: when invoked with the animation
 * scope, back-stack entry, composer and changed mask, it builds or reuses two callbacks and hands
 * them to SettingsScreen. The first callback wraps the NavHostController in an
 * ErrorHandlerContinuation. The second is a ColorModeHandler over the view model and the stored
 * index, so a theme choice made in SettingsScreen reaches TranslateScreenViewModel through
 * ColorModeHandler. Each callback lives in its own replace group and is rebuilt only when its
 * inputs change.
 */
package app.feedback;

import app.translate.TranslateScreenViewModel;

import app.camera3.ErrorHandlerContinuation;

import app.translate.ui7.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class AppearanceSlide implements Function4 {
    /**
     * Passed unchanged to ColorModeHandler, which bit-tests it when the third theme option is
     * chosen; SettingsNavGraph fills it from its pageIndex.
     */
    public final int appearanceIndex;
    public final TranslateScreenViewModel appearanceViewModel;
    public final NavHostController navController;

    public AppearanceSlide(NavHostController navController, TranslateScreenViewModel translateScreenViewModel, int i) {
        this.navController = navController;
        this.appearanceViewModel = translateScreenViewModel;
        this.appearanceIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry s = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).getClass();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$slideToStart");
        Intrinsics.checkNotNullParameter(s, "it");
        composer.startReplaceGroup(1858425797);
        NavHostController navigationController = this.navController;
        boolean changed = composer.changedInstance(navigationController);
        Object rememberedValue = composer.rememberedValue();

        Object composerKey = Composer.Companion.getEmpty();
        // rememberedValue returns the Empty marker while the slot has never been filled, so the
        // first composition builds the callback; later compositions reuse it unless the controller
        // is a different instance.
        if (changed || rememberedValue == composerKey) {
            rememberedValue = new ErrorHandlerContinuation(navigationController, 12);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1858427967);
        TranslateScreenViewModel translateScreenViewModel = this.appearanceViewModel;
        boolean changed2 = composer.changedInstance(translateScreenViewModel);
        int i = this.appearanceIndex;
        // The single bar runs both changed calls every time. Each call reads a composer slot, so
        // skipping the second would shift the slots read afterwards; the handler is rebuilt when
        // the view model instance differs or the index is unequal.
        boolean changed3 = changed2 | composer.changed(i);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed3 || rememberedValue2 == composerKey) {
            rememberedValue2 = new ColorModeHandler(translateScreenViewModel, i);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function1 = (Function1) rememberedValue2;
        composer.endReplaceGroup();

        SettingsScreenKt.SettingsScreen(function0, function1, null, composer, 0);
        return Unit.INSTANCE;
    }
}
