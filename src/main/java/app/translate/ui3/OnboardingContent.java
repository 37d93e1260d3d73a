/*
 * Composable content for a padded screen slot. It receives the slot's PaddingValues and renders a
 * BoxWithConstraints that fills the available size minus that padding, with a
 * TranslateContentLambda as its content. The constructor captures the home screen's view models,
 * callbacks and many MutableStates. invoke adds three remembered scroll states and a computed
 * width fraction, then forwards everything to the inner lambda. Nothing here reads or writes the
 * captured states itself, so their use lies in TranslateContentLambda.
 */
package app.translate.ui3;

import android.content.Context;

import app.firstrun.FirstRunState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import app.firstrun2.OnboardingController;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import kotlin.jvm.functions.Function3;



import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieAnimationState;


import androidx.compose.ui.Modifier;

public final class OnboardingContent implements Function3 {
    /**
     * Together with isLandscape, decides the width fraction; both values are also forwarded
     * unchanged.
     */
    public final boolean isExpanded;
    public final boolean isLandscape;
    public final TranslationHomeViewModel homeViewModel;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState textFieldState;
    /**
     * Forwarded as given, next to the computed width fraction; this class does not combine the
     * two.
     */
    public final float maxWidth;
    public final boolean isSignedIn;
    public final TranslateScreenViewModel screenViewModel;
    public final boolean isOffline;
    public final Function3 onTranslate;
    public final TranslationViewModel translationViewModel;
    public final FocusManager focusManager;
    public final MutableState sourceLanguageState;
    public final MutableState targetLanguageState;
    public final Function1 onLanguageSelected;
    public final Function0 onCameraClick;
    public final Function0 onHistoryClick;
    public final MutableState inputTextState;
    public final MutableState outputTextState;
    public final MutableState uiState;
    public final MutableState listeningState;
    public final MutableState speakingState;
    public final MutableState sourcePickerState;
    public final MutableState targetPickerState;
    public final FocusRequester focusRequester;
    public final MutableState menuState;
    public final MutableState accountSheetState;
    public final OnboardingController onboardingController;
    public final boolean isFirstRun;
    public final FirstRunState firstRunState;
    public final MutableState firstRunStepState;
    /**
     * A mutable Boolean holder, so the flag it carries is shared by reference with whoever created
     * this object rather than copied.
     */
    public final Ref.BooleanRef autoDetectRef;
    public final MutableState partialJobState;
    public final MutableState swapState;
    public final MutableState micAvailableState;
    public final TranslationCallback authCallback;
    public final String signInSource;
    public final Function1 onAccountAction;
    public final MutableState signInDialogState;
    public final MutableState logoutDialogState;
    public final MutableState settingsState;
    public final MutableState feedbackState;
    public final MutableState shareState;
    public final MutableState copyState;
    public final MutableState clearState;
    public final LottieAnimationState cameraPermission;
    public final LottieCompositionResult microphonePermission;
    public final MutableState ratingState;
    public final MutableState updateState;

    /**
     * Stores each argument as given. The fields are final, so a changed reference needs a new
     * instance; the MutableStates themselves can still change and are read by the inner content.
     */
    public OnboardingContent(boolean isExpanded, boolean isLandscape, TranslationHomeViewModel homeViewModel, CoroutineScope scope, Context context, MutableState textFieldState, float maxWidth, boolean isSignedIn, TranslateScreenViewModel screenViewModel, boolean isOffline, Function3 onTranslate, TranslationViewModel translationViewModel, FocusManager focusManager, MutableState sourceLanguageState, MutableState targetLanguageState, Function1 onLanguageSelected, Function0 onCameraClick, Function0 onHistoryClick, MutableState inputTextState, MutableState outputTextState, MutableState uiState, MutableState listeningState, MutableState speakingState, MutableState sourcePickerState, MutableState targetPickerState, FocusRequester focusRequester, MutableState menuState, MutableState accountSheetState, OnboardingController onboardingController, boolean isFirstRun, FirstRunState firstRunState, MutableState firstRunStepState, Ref.BooleanRef autoDetectRef, MutableState partialJobState, MutableState swapState, MutableState micAvailableState, TranslationCallback authCallback, String signInSource, Function1 onAccountAction, MutableState signInDialogState, MutableState logoutDialogState, MutableState settingsState, MutableState feedbackState, MutableState shareState, MutableState copyState, MutableState clearState, LottieAnimationState cameraPermission, LottieCompositionResult microphonePermission, MutableState ratingState, MutableState updateState) {
        this.isExpanded = isExpanded;
        this.isLandscape = isLandscape;
        this.homeViewModel = homeViewModel;
        this.scope = scope;
        this.context = context;
        this.textFieldState = textFieldState;
        this.maxWidth = maxWidth;
        this.isSignedIn = isSignedIn;
        this.screenViewModel = screenViewModel;
        this.isOffline = isOffline;
        this.onTranslate = onTranslate;
        this.translationViewModel = translationViewModel;
        this.focusManager = focusManager;
        this.sourceLanguageState = sourceLanguageState;
        this.targetLanguageState = targetLanguageState;
        this.onLanguageSelected = onLanguageSelected;
        this.onCameraClick = onCameraClick;
        this.onHistoryClick = onHistoryClick;
        this.inputTextState = inputTextState;
        this.outputTextState = outputTextState;
        this.uiState = uiState;
        this.listeningState = listeningState;
        this.speakingState = speakingState;
        this.sourcePickerState = sourcePickerState;
        this.targetPickerState = targetPickerState;
        this.focusRequester = focusRequester;
        this.menuState = menuState;
        this.accountSheetState = accountSheetState;
        this.onboardingController = onboardingController;
        this.isFirstRun = isFirstRun;
        this.firstRunState = firstRunState;
        this.firstRunStepState = firstRunStepState;
        this.autoDetectRef = autoDetectRef;
        this.partialJobState = partialJobState;
        this.swapState = swapState;
        this.micAvailableState = micAvailableState;
        this.authCallback = authCallback;
        this.signInSource = signInSource;
        this.onAccountAction = onAccountAction;
        this.signInDialogState = signInDialogState;
        this.logoutDialogState = logoutDialogState;
        this.settingsState = settingsState;
        this.feedbackState = feedbackState;
        this.shareState = shareState;
        this.copyState = copyState;
        this.clearState = clearState;
        this.cameraPermission = cameraPermission;
        this.microphonePermission = microphonePermission;
        this.ratingState = ratingState;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The padding must not be null; the check throws before any UI is emitted.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When bits 2 and 4 are both clear, the caller has not said whether the padding changed,
        // so the composer is asked: 4 is recorded if it changed, 2 if not. Example: flags 0 with
        // the same padding as last time become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skip recomposition when nothing relevant has changed.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            // Example: flags 18 (16 plus 2 for unchanged padding) with a skipping composer land
            // here. Flags 20 do not, since bit 2 is clear; flags 19 do not, since bit 1 is set.
            composer.skipToGroupEnd();
        } else {
            // All three scroll states start at position 0 and are remembered by call position.
            // Their order must stay fixed and the calls must never be made conditional, or
            // recomposition would hand each one a different stored state.
            ScrollState insets = ScrollKt.rememberScrollState(0, composer, 0, 1);
            ScrollState sheetInsets = ScrollKt.rememberScrollState(0, composer, 0, 1);
            ScrollState dialogInsets = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Example: expanded in portrait gives 0.85; expanded in landscape, or not expanded at
            // all, gives 0.8.
            float widthFraction = this.isExpanded && !this.isLandscape ? 0.85F : 0.8F;
            // Padding follows fillMaxSize in the chain, so the box takes the whole slot and its
            // content sits inside that padding.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
            // The argument order must match TranslateContentLambda's constructor. The first scroll
            // state follows accountSheetState, the second follows authCallback and the third
            // follows signInSource; paddingValues and widthFraction sit among the captured values.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, LambdaBridge.rememberComposableLambda(1163735806, new TranslateContentLambda(this.isExpanded, this.homeViewModel, this.scope, this.context, this.textFieldState, this.maxWidth, widthFraction, this.isSignedIn, paddingValues, this.isLandscape, this.screenViewModel, this.isOffline, this.onTranslate, this.translationViewModel, this.focusManager, this.sourceLanguageState, this.targetLanguageState, this.onLanguageSelected, this.onCameraClick, this.onHistoryClick, this.inputTextState, this.outputTextState, this.uiState, this.listeningState, this.speakingState, this.sourcePickerState, this.targetPickerState, this.focusRequester, this.menuState, this.accountSheetState, insets, this.onboardingController, this.isFirstRun, this.firstRunState, this.firstRunStepState, this.autoDetectRef, this.partialJobState, this.swapState, this.micAvailableState, this.authCallback, sheetInsets, this.signInSource, dialogInsets, this.onAccountAction, this.signInDialogState, this.logoutDialogState, this.settingsState, this.feedbackState, this.shareState, this.copyState, this.clearState, this.cameraPermission, this.microphonePermission, this.ratingState, this.updateState), composer), composer, 3072, 6);
        }
        // Unit is returned on both paths; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
