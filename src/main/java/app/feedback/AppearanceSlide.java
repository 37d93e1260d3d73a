package app.feedback;

import app.translate.TranslateScreenViewModel;

import app.camera3.NavigateBackAction;

import app.translate.ui7.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appearance screen inside the slide transition; it caches a back action and a theme handler
 * across recompositions.
 */
public final class AppearanceSlide implements Function4 {
    public final int appearanceIndex;
    public final TranslateScreenViewModel appearanceViewModel;
    public final app.support.E_2 navController;

    public AppearanceSlide(app.support.E_2 navController, TranslateScreenViewModel translateScreenViewModel, int i) {
        this.navController = navController;
        this.appearanceViewModel = translateScreenViewModel;
        this.appearanceIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        W.j animatedContentScope = (W.j) obj;
        o3.l_2 s = (o3.l_2) obj2;
        x0.o_2 composer = (x0.o_2) obj3;
        ((Number) obj4).getClass();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$slideToStart");
        Intrinsics.checkNotNullParameter(s, "it");
        composer.Y(1858425797);
        app.support.E_2 navigationController = this.navController;
        boolean changed = composer.h(navigationController);
        Object rememberedValue = composer.N();

        x0.O_2 composerKey = x0.l_2.a;
        // A new back action is built only when the controller changes or when nothing is cached
        // yet.
        if (changed || rememberedValue == composerKey) {
            rememberedValue = new NavigateBackAction(navigationController, 12);
            composer.i0(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.p(false);

        composer.Y(1858427967);
        TranslateScreenViewModel translateScreenViewModel = this.appearanceViewModel;
        boolean changed2 = composer.h(translateScreenViewModel);
        int i = this.appearanceIndex;
        // Both the view model and the index are keys, so a change to either one gives a new
        // handler carrying the current selection.
        boolean changed3 = changed2 | composer.d(i);
        Object rememberedValue2 = composer.N();
        if (changed3 || rememberedValue2 == composerKey) {
            rememberedValue2 = new ColorModeHandler(translateScreenViewModel, i);
            composer.i0(rememberedValue2);
        }
        Function1 function1 = (Function1) rememberedValue2;
        composer.p(false);

        // The third argument is null and the change flags are 0, so the screen does its own change
        // tracking.
        SettingsScreenKt.SettingsScreen(function0, function1, null, composer, 0);
        return Unit.INSTANCE;
    }
}
