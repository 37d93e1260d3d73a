/*
 * Renders the conversation screen as a slide-up animated destination. It reads three optional
 * strings from the back stack entry's arguments and remembers three callbacks built from the
 * screen view model and nav controller. It then passes them, with the view models and settings
 * repository, to ConversationScreen. Each callback sits in its own replace group and is rebuilt
 * only when its keyed inputs change identity.
 */
package app.camera3;

import app.prefs.SettingsRepository;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.TranslationScreensKt;



import app.translate.ui2.TranslationActions;

/**
 * navController holds the TranslateScreenViewModel, backStackEntryProvider the NavHostController
 * and viewModel the SettingsRepository; all are set once in the constructor.
 */
public final class SlideUpAnimationContent implements Function4 {
    public final NavHostController backStackEntryProvider;
    public final TranslationViewModel navigationState;
    public final TranslateScreenViewModel navController;
    public final SettingsRepository viewModel;
    public final TranslationHomeViewModel actions;

    public SlideUpAnimationContent(TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel, TranslationHomeViewModel translationHomeViewModel, NavHostController navigationController, SettingsRepository translationEngine) {
        this.navController = translateScreenViewModel;
        this.navigationState = translationViewModel;
        this.actions = translationHomeViewModel;
        this.backStackEntryProvider = navigationController;
        viewModel = translationEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope slideUpAnimation = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(slideUpAnimation, "$this$slideUpAnimation");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Each string is null when the entry has no arguments or the key is absent; all three
        // reads take the arguments of the same entry.
        BaseBundle detailsArguments = backStackEntry.getArguments();
        String convoDetails = detailsArguments != null ? detailsArguments.getString("convoDetails") : null;
        BaseBundle sourceArguments = backStackEntry.getArguments();
        String favouriteSource = sourceArguments != null ? sourceArguments.getString("favouriteSource") : null;
        BaseBundle targetArguments = backStackEntry.getArguments();
        String favouriteTarget = targetArguments != null ? targetArguments.getString("favouriteTarget") : null;
        composer.startReplaceGroup(-16699991);
        boolean viewModelChanged = composer.changedInstance(navController);
        NavHostController navigationController = backStackEntryProvider;
        boolean anyChanged = viewModelChanged | composer.changedInstance(navigationController);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Keyed on the identities of both the view model and the controller.
        if (anyChanged || remembered == empty) {
            remembered = new OnboardingActions(navController, navigationController, 2);
            composer.updateRememberedValue(remembered);
        }
        Function2 function2 = (Function2) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-16683870);
        boolean controllerChanged = composer.changedInstance(navigationController);
        Object remembered2 = composer.rememberedValue();
        // Keyed only on the controller, so a new view model alone does not rebuild this callback.
        if (controllerChanged || remembered2 == empty) {
            remembered2 = new ErrorHandlerContinuation(navigationController, 2);
            composer.updateRememberedValue(remembered2);
        }
        Function0 function0 = (Function0) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-16676953);
        boolean actionsChanged = composer.changedInstance(navController) | composer.changedInstance(navigationController);
        Object remembered3 = composer.rememberedValue();
        // Uses the same two keys as the first callback but builds a TranslationActions, which is
        // passed as the last callback argument below.
        if (actionsChanged || remembered3 == empty) {
            remembered3 = new TranslationActions(navController, navigationController, 7);
            composer.updateRememberedValue(remembered3);
        }
        Function0 function02 = (Function0) remembered3;
        composer.endReplaceGroup();
        // The nulls fill optional parameters of ConversationScreen, and any of the three strings
        // may be null here.
        TranslationScreensKt.ConversationScreen(navController, navigationState, actions, function2, null, function0, null, convoDetails, favouriteSource, favouriteTarget, function02, viewModel, null, composer, 0, 0, 4176);
        return Unit.INSTANCE;
    }
}
