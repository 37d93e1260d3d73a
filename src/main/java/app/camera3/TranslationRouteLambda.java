/*
 * Composes two destinations from one Kotlin Function4: case 0 draws the login screen and any other
 * case draws the translation screen, with handlers cached in Compose remember slots. Both cases
 * share the translate-screen view model, the navigator and a Function1 handed straight to the
 * screen. The fourth field holds TranslationOptions for case 0 and a LanguageViewModel otherwise,
 * set by the matching constructor. A static helper records a camera mode and opens the translation
 * screen, then the screen for that mode.
 */
package app.camera3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.StateFlow;

import app.firstrun.CameraMode;
import app.firstrun.FirstRunStore;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import app.translate.LanguageViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.ui4.ConversationMode;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.TranslateScreensKt;
import app.translate.ui7.TranslationNavigationHelperKt;

import com.zoho.translate.database.models.TranslationDetails;



import app.options.TranslationOptions;



/**
 * Each constructor fixes both the branch and the type placed in analytics, so invoke's cast always
 * matches the constructor used.
 */
public final class TranslationRouteLambda implements Function4 {
    public final int caseIndex;
    public final Function1 composeCallback;
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;
    /**
     * Typed as Object because it holds TranslationOptions in case 0 and a LanguageViewModel in
     * case 1.
     */
    public final Object analytics;

    public TranslationRouteLambda(Function1 function1, TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, TranslationOptions translationOptions) {
        this.caseIndex = 0;
        this.composeCallback = function1;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.analytics = translationOptions;
    }

    public TranslationRouteLambda(LanguageViewModel languageViewModel, TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, Function1 function1) {
        this.caseIndex = 1;
        this.analytics = languageViewModel;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.composeCallback = function1;
    }

    /**
     * The order matters: the mode is stored first, TranslationScreen is pushed with options from
     * NavigationActions case 0, and only then is the mode-specific screen pushed on top.
     */
    public static final void openTranslation(NavHostController navigationController, TranslateScreenViewModel translateScreenViewModel, CameraMode cameraMode) {
        // A null mode is recorded as CONVERSATION, yet the talk screen below is opened with a null
        // conversation mode.
        FirstRunStore.languageFlow.setValue(cameraMode == null ? CameraMode.CONVERSATION : cameraMode);
        navigationController.navigate("TranslationScreen", new NavigationActions(navigationController, 0));
        if (cameraMode == null) {
            TranslationNavigationHelperKt.navigateToTalkScreen(translateScreenViewModel, navigationController, null);
            return;
        }
        // CAMERA pushes the camera route, and any mode other than CAMERA or CONVERSATION stops
        // after TranslationScreen.
        if (cameraMode == CameraMode.CAMERA) {
            navigationController.navigate("CameraScreen");
            return;
        }
        if (cameraMode == CameraMode.CONVERSATION) {
            TranslationNavigationHelperKt.navigateToTalkScreen(translateScreenViewModel, navigationController, ConversationMode.CONVERSATION);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Case 0 is the login screen; every other value, which the second constructor sets to 1,
        // is the translation screen.
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable"); Intrinsics.checkNotNullParameter(backStackEntry, "it");
                composer.startReplaceableGroup(-17350119);
                // Both login handlers are keyed on the identity of the view model and navigator,
                // and rebuilt only when one changes.
                boolean changed = composer.changedInstance(this.viewModel) | composer.changedInstance(this.navigator);
                Object callback = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || callback == empty) {
                    callback = new OnboardingActions(this.viewModel, this.navigator, 0);
                    composer.updateRememberedValue(callback);
                }
                Function2 function2 = (Function2) callback;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-17334924);
                boolean changed2 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.navigator);
                Object callback2 = composer.rememberedValue();
                if (changed2 || callback2 == empty) {
                    callback2 = new FeedbackHandler(this.viewModel, this.navigator, 0);
                    composer.updateRememberedValue(callback2);
                }
                composer.endReplaceableGroup();
                TranslationOptions translationOptions = (TranslationOptions) this.analytics;
                // composeCallback is passed through as is, not remembered, since it is already a
                // stable field of this object.
                LoginScreensKt.LoginScreen(this.composeCallback, function2, (Function1) callback2, translationOptions, composer, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) p2;
                Composer composer2 = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$noAnimation"); Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                LanguageViewModel languageViewModel = (LanguageViewModel) this.analytics;
                // Both codes show "en" until their flows emit; the lifecycle-aware collection
                // pauses while the lifecycle is below its active state.
                final State sourceCodeState = FlowExtKt.collectAsStateWithLifecycle(languageViewModel.sourceLanguageCode, "en", (LifecycleOwner) null, null, null, composer2, 48, 14);
                final State targetCodeState = FlowExtKt.collectAsStateWithLifecycle(languageViewModel.targetLanguageCode, "en", (LifecycleOwner) null, null, null, composer2, 48, 14);
                // The StateFlow overload uses the flow's current value as its start, so details
                // can be read at once and may be null.
                final State detailsState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) this.viewModel.translationDetails, (LifecycleOwner) null, null, null, composer2, 0, 7);
                TranslationDetails translationDetails = (TranslationDetails) detailsState.getValue();
                TranslationDetails translationDetails2 = (TranslationDetails) detailsState.getValue();
                // Codes from the current translation win over the view model's codes: with no
                // details, or a null code, the flow value (or "en") is used.
                String sourceCode = translationDetails2 != null ? translationDetails2.getSourceLanguageCode() : null;
                if (sourceCode == null) {
                    sourceCode = (String) sourceCodeState.getValue();
                }
                String sourceLanguage = sourceCode;
                TranslationDetails translationDetails3 = (TranslationDetails) detailsState.getValue();
                String targetCode = translationDetails3 != null ? translationDetails3.getTargetLanguageCode() : null;
                if (targetCode == null) {
                    targetCode = (String) targetCodeState.getValue();
                }
                String targetLanguage = targetCode;
                composer2.startReplaceableGroup(-16754701);
                boolean changed3 = composer2.changedInstance(this.navigator) | composer2.changedInstance(this.viewModel);
                Object callback3 = composer2.rememberedValue();
                Object empty2 = Composer.Companion.getEmpty();
                if (changed3 || callback3 == empty2) {
                    // This FeedbackHandler takes the navigator first and is case 2, unlike the
                    // login branch's case 0 handler.
                    callback3 = new FeedbackHandler(this.navigator, this.viewModel, 2);
                    composer2.updateRememberedValue(callback3);
                }
                Function1 function1 = (Function1) callback3;
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(-16733051);
                boolean changed4 = composer2.changedInstance(this.navigator);
                Object callback4 = composer2.rememberedValue();
                if (changed4 || callback4 == empty2) {
                    callback4 = new NavigationActions(this.navigator, 3);
                    composer2.updateRememberedValue(callback4);
                }
                composer2.endReplaceableGroup();
                // The same details value drives the screen and the two codes, and composeCallback
                // is the last handler; 0 and 128 are Compose's change flags.
                TranslateScreensKt.TranslateScreen(translationDetails, this.navigator, sourceLanguage, targetLanguage, this.viewModel, function1, (Function1) callback4, null, this.composeCallback, composer2, 0, 128);
                return Unit.INSTANCE;
        }
    }
}
