package app.camera3;

import app.prefs.SettingsRepository;

import android.os.Bundle;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui2.TranslationActions;

import x0.O_2;
import x0.U_2;

import app.translate.ui7.FeedbackComposables;
import app.translate.ui7.MainNavHost;
import app.ui.TranslationScreenKt;

import app.context.ContextPrefs;

import app.camera2.CameraResultCallback;

import app.translate.ui.ActionCallbackLambda;

/**
 * Screen body shared by three destinations; the untyped fields hold different objects per
 * constructor, so their names only hold for some kinds.
 */
public final class NavigationScreenContent implements m9.g_2 {

    public final TranslateScreenViewModel                                                           screenViewModel;
    public final int                                                                                kind;
    public final app.support.E_2                                                                             navigatorRef;
    public final Object                                                                             bundleArgs;
    public final Object                                                                             fragmentActivity;
    public final Object                                                                             stateHolder;
    public final Object                                                                             onNavigateCallback;

    public NavigationScreenContent(
            TranslateScreenViewModel viewModel,
            TranslationViewModel translationViewModel,
            TranslationHomeViewModel historyViewModel,
            SettingsRepository stateHolder,
            m9.c_2 onNavigateCallback,
            app.support.E_2 navigatorRef) {

        // Kind 0: translation screen; fragmentActivity holds the translation view model and
        // bundleArgs the history view model.
        this.kind = 0;

        this.screenViewModel = viewModel;
        this.fragmentActivity = translationViewModel;
        this.bundleArgs = historyViewModel;
        this.stateHolder = stateHolder;
        this.onNavigateCallback = onNavigateCallback;
        this.navigatorRef = navigatorRef;
    }

    public NavigationScreenContent(
            androidx.fragment.app.I_2 fragmentActivity,
            SettingsRepository stateHolder,
            app.support.E_2 navigatorRef,
            TranslateScreenViewModel screenViewModel,
            m9.a_2 bundleArgs,
            U_2 onNavigateCallback) {

        // Kind 1: main screen; bundleArgs holds a callback and onNavigateCallback a state holder.
        this.kind = 1;

        this.fragmentActivity = fragmentActivity;
        this.stateHolder  = stateHolder;
        this.navigatorRef = navigatorRef;
        this.screenViewModel = screenViewModel;
        this.bundleArgs = bundleArgs;
        this.onNavigateCallback = onNavigateCallback;
    }

    public NavigationScreenContent(
            Bundle bundleArgs,
            ContextPrefs contextPrefs,
            U_2 stateHolder,
            m9.a_2 onNavigateCallback,
            app.support.E_2 navigatorRef,
            TranslateScreenViewModel screenViewModel) {

        // Kind 2: feedback screen; fragmentActivity holds the bundle and bundleArgs the context
        // prefs.
        this.kind = 2;

        this.fragmentActivity = bundleArgs;
        this.bundleArgs = contextPrefs;
        this.stateHolder = stateHolder;
        this.onNavigateCallback = onNavigateCallback;
        this.navigatorRef = navigatorRef;
        this.screenViewModel = screenViewModel;
    }

    @Override
    public final Object i ( Object scope, Object entry, Object composer, Object changed ) {

        switch (this.kind) {

            case 0:

                return translationScreen((W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue());

            case 1:

                return mainScreen((W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue());
        }

        // Every kind other than 0 and 1 renders the feedback screen, matching the third
        // constructor.
        return feedbackScreen((W.j) scope, (o3.l_2) entry, (x0.o_2) composer, ((Number) changed).intValue());
    }

    private Object feedbackScreen(W.j composable, o3.l_2 it, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$slideToStart" );
        n9.k_2.f ( it, "it" );

        // This cast only holds for objects made with the third constructor; other kinds never
        // reach here.
        Bundle bundle = (Bundle)this.fragmentActivity;

        // A missing key gives null data, which is passed on unchanged to the screen.
        FeedbackData feedBackData = (FeedbackData)bundle.getParcelable("feedBackData");

        composer.Y(1858506769);

        ContextPrefs contextPrefs = (ContextPrefs) this.bundleArgs;
        boolean changedPrefs = composer.h(contextPrefs);
        U_2 state = (U_2) this.stateHolder;
        // State and callback use f, which compares by equality, while view models and the
        // navigator use h, which compares by instance; the callback is rebuilt if any of the four
        // changes.
        boolean changedState = changedPrefs | composer.f(state);
        m9.a_2 onNavigate = (m9.a_2) this.onNavigateCallback;
        boolean changedCallback = changedState | composer.f(onNavigate);
        app.support.E_2 navigationController = this.navigatorRef;
        boolean changedInstance = changedCallback | composer.h(navigationController);
        Object rememberedValue = composer.N();
        O_2 empty = x0.l_2.a;

        if (changedInstance || rememberedValue == empty) {

            rememberedValue = new CameraResultCallback(contextPrefs, onNavigate, navigationController, state);
            composer.i0(rememberedValue);
        }
        m9.a_2 onCaptureRequested = (m9.a_2) rememberedValue;
        composer.p(false);

        composer.Y(1858500485);

        TranslateScreenViewModel viewModel = this.screenViewModel;
        boolean changedInstance2 = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue2 = composer.N();

        if (changedInstance2 || rememberedValue2 == empty) {

            rememberedValue2 = new FeedbackHandler(viewModel, navigationController, 3);
            composer.i0(rememberedValue2);
        }
        m9.c_2 onFeedBackAction = (m9.c_2) rememberedValue2;
        composer.p(false);

        FeedbackComposables.FeedbackScreen(feedBackData, onCaptureRequested, onFeedBackAction, null, this.screenViewModel, composer, 0, 8);

        return Z8.p_2.a;
    }

    private Object mainScreen(W.j composable, o3.l_2 entry, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$slideToStart" );
        n9.k_2.f ( entry, "it" );
        composer.Y(1858454803);

        app.support.E_2 navigationController = this.navigatorRef;
        boolean changedInstance = composer.h(navigationController);
        Object rememberedValue = composer.N();
        O_2 empty = x0.l_2.a;

        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new ErrorHandlerContinuation(navigationController, 13);
            composer.i0(rememberedValue);
        }
        m9.a_2 onBack = (m9.a_2) rememberedValue;
        composer.p(false);

        composer.Y(1858461771);
        // In this kind bundleArgs is a callback, so the remembered wrapper is rebuilt only when
        // that callback changes.
        m9.a_2 onResult = (m9.a_2) this.bundleArgs;
        boolean changedInstance2 = composer.f(onResult);
        Object rememberedValue2 = composer.N();

        if (changedInstance2 || rememberedValue2 == empty) {
            rememberedValue2 = new ActionCallbackLambda(onResult, (U_2) this.onNavigateCallback, 9);
            composer.i0(rememberedValue2);
        }
        m9.a_2 onResultCallback = (m9.a_2) rememberedValue2;
        composer.p(false);

        MainNavHost.MainContent((androidx.fragment.app.I_2) this.fragmentActivity, (SettingsRepository) this.stateHolder, onBack, null, this.screenViewModel, this.navigatorRef, onResultCallback, composer, 0);
        return Z8.p_2.a;
    }

    private Object translationScreen(W.j composable, o3.l_2 it, x0.o_2 composer, int changed) {

        n9.k_2.f ( composable, "$this$noAnimation" );
        n9.k_2.f ( it, "it" );

        composer.Y(-17157943);
        TranslateScreenViewModel viewModel = this.screenViewModel;
        boolean changedViewModel = composer.h(viewModel);
        app.support.E_2 navigationController = this.navigatorRef;
        boolean changedInstance = changedViewModel | composer.h(navigationController);
        Object rememberedValue = composer.N();
        O_2 empty = x0.l_2.a;

        if (changedInstance || rememberedValue == empty) {

            rememberedValue = new OnboardingActions(viewModel, navigationController, 4);
            composer.i0(rememberedValue);
        }
        m9.e_2 function2 = (m9.e_2) rememberedValue;
        composer.p(false);

        composer.Y(-17141049);
        boolean changedInstance2 = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue2 = composer.N();

        if (changedInstance2 || rememberedValue2 == empty) {
            rememberedValue2 = new OnboardingActions(viewModel, navigationController, 5);
            composer.i0(rememberedValue2);
        }
        m9.e_2 function22 = (m9.e_2) rememberedValue2;
        composer.p(false);

        composer.Y(-17120953);
        boolean changedInstance3 = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue3 = composer.N();

        if (changedInstance3 || rememberedValue3 == empty) {

            rememberedValue3 = new TranslationActions(viewModel, navigationController, 8);
            composer.i0(rememberedValue3);
        }
        m9.a_2 function0 = (m9.a_2) rememberedValue3;
        composer.p(false);

        composer.Y(-17118974);
        boolean changedInstance4 = composer.h(navigationController);
        Object rememberedValue4 = composer.N();

        if (changedInstance4 || rememberedValue4 == empty) {

            rememberedValue4 = new ErrorHandlerContinuation(navigationController, 7);
            composer.i0(rememberedValue4);
        }
        m9.a_2 function02 = (m9.a_2) rememberedValue4;
        composer.p(false);

        // The casts rely on the first constructor's field layout; other kinds never call this
        // method.
        TranslationScreenKt.TranslationScreen(viewModel, (TranslationViewModel) this.fragmentActivity, (TranslationHomeViewModel) this.bundleArgs, (SettingsRepository) this.stateHolder, (m9.c_2) this.onNavigateCallback, function2, function22, function0, function02, null, null, composer, 0, 0);
        return Z8.p_2.a;
    }
}
