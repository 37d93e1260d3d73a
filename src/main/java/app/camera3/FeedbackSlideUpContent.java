/*
 * Renders the settings navigation content as the body of a slide-up animated destination, called
 * with the animation scope, the back stack entry, a Composer and an int. It copies feedback data
 * from the entry below the top of the back stack into a new argument Bundle, clears that key from
 * the top entry, remembers back and close callbacks, and passes everything to SettingsNavContent.
 * Unlike the first body of FeedbackScreenContent, it emits no Box of its own.
 */
package app.camera3;

import app.prefs.SettingsRepository;

import android.os.Bundle;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.SettingsNavKt;

import app.auth.login.AuthManager;

import app.translate.ui.ServiceFactory;


import app.compose.bridge.Outlines;



/**
 * The fields are set once by the constructor and keep these contents: onDismiss holds the nav
 * controller, sheetState the Function1 callback, navController2 the AuthManager and viewModel the
 * FragmentActivity.
 */
public final class FeedbackSlideUpContent implements Function4 {
    public final TranslationHomeViewModel backStackEntryProvider;
    public final NavHostController onDismiss;
    public final SettingsRepository actions;
    public final AuthManager navController2;
    public final TranslateScreenViewModel navController;
    public final FragmentActivity viewModel;
    public final Function1 sheetState;

    public FeedbackSlideUpContent(FragmentActivity fragment, TranslateScreenViewModel translateScreenViewModel, SettingsRepository translationEngine, TranslationHomeViewModel translationHomeViewModel, NavHostController navigationController, Function1 function1, AuthManager auth) {
        this.viewModel = fragment;
        this.navController = translateScreenViewModel;
        this.actions = translationEngine;
        this.backStackEntryProvider = translationHomeViewModel;
        this.onDismiss = navigationController;
        this.sheetState = function1;
        this.navController2 = auth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SavedStateHandle currentHandle;
        AnimatedContentScope slideUpAnimation = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Both the receiver and the entry must be non-null, but neither is read again; the back
        // stack entries come from the controller.
        Intrinsics.checkNotNullParameter(slideUpAnimation, "$this$slideUpAnimation");
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle arguments = new Bundle(0);
        NavHostController navigationController = onDismiss;
        // currentEntry is the entry below the top of the stack; previousEntry, fetched further
        // down, is the top entry.
        NavBackStackEntry currentEntry = navigationController.getPreviousBackStackEntry();
        FeedbackData feedbackData = null;
        // The previous entry (the sender's) holds it; a missing entry, handle or value leaves the bundle empty, and the sheet is shown without
        // feedback data.
        if (currentEntry != null && (currentHandle = currentEntry.getSavedStateHandle()) != null) {
            feedbackData = (FeedbackData) currentHandle.get("feedBackData");
        }
        if (feedbackData != null) {
            arguments.putParcelable("feedBackData", feedbackData);
        }
        NavBackStackEntry previousEntry = navigationController.getCurrentBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle previousHandle = previousEntry.getSavedStateHandle();
            if (previousHandle != null) {
                // The key is removed from the current entry; the previous entry keeps it, so
                // a recomposition hands it over again.
                previousHandle.remove("feedBackData");
            }
        }
        // The replace group gives the two remembered callbacks stable slots across recompositions.
        composer.startReplaceGroup(-16533210);
        boolean controllerChanged = composer.changedInstance(navigationController);
        Object onBack = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Rebuilt only when the controller instance changes or the slot is empty.
        if (controllerChanged || onBack == empty) {
            onBack = new ErrorHandlerContinuation(navigationController, 5);
            composer.updateRememberedValue(onBack);
        }
        Function0 function0 = (Function0) onBack;
        // onClose has no keys, so the close callback is created once and reused after that.
        Object onClose = Outlines.nextGroupRemembered(composer, false, -16511151);
        if (onClose == empty) {
            onClose = new ServiceFactory(1);
            composer.updateRememberedValue(onClose);
        }
        Function0 function02 = (Function0) onClose;
        composer.endReplaceGroup();
        // The Bundle is empty unless feedback data was found above; the other arguments are the
        // stored fields, passed unchanged.
        SettingsNavKt.SettingsNavContent(
            viewModel,
            navController,
            actions,
            backStackEntryProvider,
            arguments,
            function0,
            function02,
            sheetState,
            navController2,
            composer, 1572864, 0);

        return Unit.INSTANCE;
    }
}
