/*
 * Supplies three navigation destinations from one Function4: a translation screen, a main content
 * screen and a feedback screen, chosen by the kind each constructor fixes. The three constructors
 * store different types in the same Object fields. Each screen method casts those fields back to
 * the types its own constructor stored, so a field means something different for each kind. Every
 * screen builds its callbacks in separate replace groups, remembers each one until one of its keys
 * changes, and then passes them, together with the stored models, to a composable from the ui
 * packages.
 */
package app.camera3;

import app.prefs.SettingsRepository;

import android.os.Bundle;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui2.TranslationActions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.translate.ui7.FeedbackComposables;
import app.translate.ui7.MainNavHost;
import app.ui.TranslationScreenKt;

import kotlinx.coroutines.CoroutineScope;

import app.camera2.ActionRunner;

import app.translate.ui.ActionCallbackLambda;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;

public final class NavigationScreenContent implements Function4 {

    /**
     * This view model is the only field that has the same type and meaning for all three kinds.
     */
    public final TranslateScreenViewModel                                                           screenViewModel;
    /**
     * Set to 0, 1 or 2 by exactly one constructor each, and never changed afterwards.
     */
    public final int                                                                                kind;
    public final NavHostController                                                                             navigatorRef;
    /**
     * Holds the TranslationHomeViewModel for kind 0, the result Function0 for kind 1 and the
     * CoroutineScope for kind 2.
     */
    public final Object                                                                             bundleArgs;
    /**
     * Holds the TranslationViewModel for kind 0, the FragmentActivity for kind 1 and the Bundle
     * for kind 2.
     */
    public final Object                                                                             fragmentActivity;
    /**
     * Holds the SettingsRepository for kinds 0 and 1, and a MutableState for kind 2.
     */
    public final Object                                                                             stateHolder;
    /**
     * Holds a Function1 for kind 0, a MutableState for kind 1 and a Function0 for kind 2.
     */
    public final Object                                                                             onNavigateCallback;

    /**
     * Kind 0, the translation screen. Each argument goes into the generic field listed above,
     * whatever the parameter is called.
     */
    public NavigationScreenContent(
            TranslateScreenViewModel viewModel,
            TranslationViewModel translationViewModel,
            TranslationHomeViewModel historyViewModel,
            SettingsRepository stateHolder,
            Function1 onNavigateCallback,
            NavHostController navigatorRef) {

        this.kind = 0;

        this.screenViewModel = viewModel;
        this.fragmentActivity = translationViewModel;
        this.bundleArgs = historyViewModel;
        this.stateHolder = stateHolder;
        this.onNavigateCallback = onNavigateCallback;
        this.navigatorRef = navigatorRef;
    }

    /**
     * Kind 1, the main content screen. Its order of arguments differs from the other two
     * constructors, so check it before adding a call.
     */
    public NavigationScreenContent(
            FragmentActivity fragmentActivity,
            SettingsRepository stateHolder,
            NavHostController navigatorRef,
            TranslateScreenViewModel screenViewModel,
            Function0 bundleArgs,
            MutableState onNavigateCallback) {

        this.kind = 1;

        this.fragmentActivity = fragmentActivity;
        this.stateHolder  = stateHolder;
        this.navigatorRef = navigatorRef;
        this.screenViewModel = screenViewModel;
        this.bundleArgs = bundleArgs;
        this.onNavigateCallback = onNavigateCallback;
    }

    /**
     * Kind 2, the feedback screen. Here the Bundle is stored in fragmentActivity and the
     * CoroutineScope in bundleArgs.
     */
    public NavigationScreenContent(
            Bundle bundleArgs,
            CoroutineScope contextPrefs,
            MutableState stateHolder,
            Function0 onNavigateCallback,
            NavHostController navigatorRef,
            TranslateScreenViewModel screenViewModel) {

        this.kind = 2;

        this.fragmentActivity = bundleArgs;
        this.bundleArgs = contextPrefs;
        this.stateHolder = stateHolder;
        this.onNavigateCallback = onNavigateCallback;
        this.navigatorRef = navigatorRef;
        this.screenViewModel = screenViewModel;
    }

    @Override
    public final Object invoke ( Object scope, Object entry, Object composer, Object changed ) {

        // Kinds 0 and 1 return early. The only other kind the constructors produce is 2, which
        // takes the feedback screen.
        switch (this.kind) {

            case 0:

                return translationScreen((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());

            case 1:

                return mainScreen((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        }

        return feedbackScreen((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
    }

    private Object feedbackScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$slideToStart" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        // The Bundle given to the constructor is read, not the back stack entry's arguments.
        // getParcelable returns null when the key is absent, and the screen then receives null.
        Bundle bundle = (Bundle)this.fragmentActivity;

        FeedbackData feedBackData = (FeedbackData)bundle.getParcelable("feedBackData");

        composer.startReplaceGroup(1858506769);

        CoroutineScope contextPrefs = (CoroutineScope) this.bundleArgs;
        boolean changedPrefs = composer.changedInstance(contextPrefs);
        MutableState state = (MutableState) this.stateHolder;
        // changed compares the state and the callback with equals, while changedInstance compares
        // the scope and the navigator by identity. All four checks are joined with a
        // non-short-circuit OR, so each one records its value.
        boolean changedState = changedPrefs | composer.changed(state);
        Function0 onNavigate = (Function0) this.onNavigateCallback;
        boolean changedCallback = changedState | composer.changed(onNavigate);
        NavHostController navigationController = this.navigatorRef;
        boolean changedInstance = changedCallback | composer.changedInstance(navigationController);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        if (changedInstance || rememberedValue == empty) {

            // The ActionRunner captures scope, callback, navigator and state together, so a change
            // in any one of the four builds a new one.
            rememberedValue = new ActionRunner(contextPrefs, onNavigate, navigationController, state);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onCaptureRequested = (Function0) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1858500485);

        TranslateScreenViewModel viewModel = this.screenViewModel;
        // The feedback handler is keyed on the view model and the navigator only. The view model
        // is also passed on its own to the screen below.
        boolean changedInstance2 = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue2 = composer.rememberedValue();

        if (changedInstance2 || rememberedValue2 == empty) {

            rememberedValue2 = new FeedbackHandler(viewModel, navigationController, 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onFeedBackAction = (Function1) rememberedValue2;
        composer.endReplaceGroup();

        FeedbackComposables.FeedbackScreen(feedBackData, onCaptureRequested, onFeedBackAction, null, this.screenViewModel, composer, 0, 8);

        return Unit.INSTANCE;
    }

    private Object mainScreen(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$slideToStart" );
        Intrinsics.checkNotNullParameter ( entry, "it" );
        // Two groups follow: a back callback keyed on the navigator, then a result callback keyed
        // on onResult.
        composer.startReplaceGroup(1858454803);

        NavHostController navigationController = this.navigatorRef;
        boolean changedInstance = composer.changedInstance(navigationController);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new ErrorHandlerContinuation(navigationController, 13);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1858461771);
        // Only onResult keys this callback. The MutableState is read from the field when the
        // callback is built and is not compared, so a new state object alone keeps the earlier
        // callback.
        Function0 onResult = (Function0) this.bundleArgs;
        boolean changedInstance2 = composer.changed(onResult);
        Object rememberedValue2 = composer.rememberedValue();

        if (changedInstance2 || rememberedValue2 == empty) {
            rememberedValue2 = new ActionCallbackLambda(onResult, (MutableState) this.onNavigateCallback, 9);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onResultCallback = (Function0) rememberedValue2;
        composer.endReplaceGroup();

        // The casts follow the kind 1 constructor: fragmentActivity is the activity and
        // stateHolder is the repository.
        MainNavHost.MainContent((FragmentActivity) this.fragmentActivity, (SettingsRepository) this.stateHolder, onBack, null, this.screenViewModel, this.navigatorRef, onResultCallback, composer, 0);
        return Unit.INSTANCE;
    }

    private Object translationScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter ( composable, "$this$noAnimation" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        // The screen uses four callbacks, each in its own group. Two OnboardingActions Function2s
        // and a TranslationActions Function0 are keyed on the view model and the navigator; the
        // ErrorHandlerContinuation is keyed on the navigator alone.
        composer.startReplaceGroup(-17157943);
        TranslateScreenViewModel viewModel = this.screenViewModel;
        boolean changedViewModel = composer.changedInstance(viewModel);
        NavHostController navigationController = this.navigatorRef;
        boolean changedInstance = changedViewModel | composer.changedInstance(navigationController);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        if (changedInstance || rememberedValue == empty) {

            rememberedValue = new OnboardingActions(viewModel, navigationController, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 function2 = (Function2) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17141049);
        boolean changedInstance2 = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue2 = composer.rememberedValue();

        if (changedInstance2 || rememberedValue2 == empty) {
            rememberedValue2 = new OnboardingActions(viewModel, navigationController, 5);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 function22 = (Function2) rememberedValue2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17120953);
        boolean changedInstance3 = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue3 = composer.rememberedValue();

        if (changedInstance3 || rememberedValue3 == empty) {

            rememberedValue3 = new TranslationActions(viewModel, navigationController, 8);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 function0 = (Function0) rememberedValue3;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17118974);
        boolean changedInstance4 = composer.changedInstance(navigationController);
        Object rememberedValue4 = composer.rememberedValue();

        if (changedInstance4 || rememberedValue4 == empty) {

            rememberedValue4 = new ErrorHandlerContinuation(navigationController, 7);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 function02 = (Function0) rememberedValue4;
        composer.endReplaceGroup();

        // The casts follow the kind 0 constructor: fragmentActivity is the TranslationViewModel,
        // bundleArgs the TranslationHomeViewModel, stateHolder the SettingsRepository and
        // onNavigateCallback the Function1.
        TranslationScreenKt.TranslationScreen(viewModel, (TranslationViewModel) this.fragmentActivity, (TranslationHomeViewModel) this.bundleArgs, (SettingsRepository) this.stateHolder, (Function1) this.onNavigateCallback, function2, function22, function0, function02, null, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
