/*
 * Handles a one-argument callback whose meaning depends on kind. Kind 0 finishes onboarding
 * sign-in, kinds 1 and 2 forward submitted feedback to the feedback editor or to the settings
 * feedback page, and any other kind opens an image preview. Each branch casts the argument
 * directly, so its runtime type must match the kind. The two constructors differ only in parameter
 * order and produce the same object.
 */
package app.camera3;

import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;


import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavController;

import app.firstrun.CameraMode;
import app.firstrun.FirstRunStore;



import androidx.lifecycle.SavedStateHandle;

import com.zoho.translate.nav.TranslateAppScreen;

import app.translate.TranslateScreenViewModel;
import com.zoho.translate.zennonix.Analytics;

public final class FeedbackHandler implements Function1 {
    public final int kind;
    public final NavHostController navigator;
    public final TranslateScreenViewModel viewModel;

    public FeedbackHandler(NavHostController navigationController, TranslateScreenViewModel translateScreenViewModel, int i) {
        this.kind = i;
        this.navigator = navigationController;
        this.viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both feedback branches open this settings page whenever the feedback type is not EDIT.
        TranslateAppScreen appFeedback = TranslateAppScreen.AppFeedback;
        Unit unit = Unit.INSTANCE;
        NavHostController navigationController = this.navigator;
        TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                CameraMode cameraMode = (CameraMode) obj;
                Pair[] pairs = {new Pair("source", "welcome")};
                boolean enabled = Analytics.INSTANCE.getSendUsage();
                // The event carries the single pair source=welcome, copied into a mutable HashMap.
                Analytics.INSTANCE.logEvent("SIGN_IN_COMPLETED-ONBOARDING_V2", new java.util.HashMap(MapsKt.mapOf(pairs[0])));
                // TTS is switched off and refresh gets true before the first-run state changes;
                // mode selection in OnboardingActions does the reverse, with TTS on and
                // refresh(false).
                translateScreenViewModel.setTtsEnabled(false);
                translateScreenViewModel.refresh(true);
                ModeStateUpdater modeStateUpdater = new ModeStateUpdater(cameraMode, 1);
                // ModeStateUpdater kind 1 also resolves the language sheet, and it adds the mode
                // only when the mode is non-null.
                FirstRunStore.updateState(modeStateUpdater);
                TranslationRouteLambda.openTranslation(navigationController, translateScreenViewModel, cameraMode);
                return unit;
            }
            case 1: {
                FeedbackData feedback = (FeedbackData) obj;
                Intrinsics.checkNotNullParameter(feedback, "feedBackData");
                // The feedback is saved under "feedBackData" on the entry that is current before
                // navigation. If there is no current entry or no handle, it is not saved, but the
                // routing below still runs.
                NavBackStackEntry entry = navigationController.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle sink = entry.getSavedStateHandle();
                    if (sink != null) {
                        sink.set("feedBackData", feedback);
                    }
                }
                FeedbackType selectedFeedback = feedback.getSelectedFeedback();
                // Only EDIT opens TranslateFeedback; every other feedback type opens the
                // AppFeedback settings page.
                switch (selectedFeedback) {
                    case EDIT:
                        try {
                            navigationController.navigate("TranslateFeedback");
                        } catch (IllegalArgumentException e) {
                            // a failed navigation is ignored
                        }
                        break;
                    default:
                        translateScreenViewModel.openSettingsScreen(appFeedback);
                        break;
                }
                return unit;
            }
            case 2: {
                FeedbackData feedback = (FeedbackData) obj;
                Intrinsics.checkNotNullParameter(feedback, "feedBackData");
                NavBackStackEntry entry = navigationController.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle sink = entry.getSavedStateHandle();
                    if (sink != null) {
                        sink.set("feedBackData", feedback);
                    }
                }
                // This repeats kind 1 without a catch, so an IllegalArgumentException from
                // navigate reaches the caller.
                if (feedback.getSelectedFeedback() == FeedbackType.EDIT) {
                    navigationController.navigate("TranslateFeedback");
                } else {
                    translateScreenViewModel.openSettingsScreen(appFeedback);
                }
                return unit;
            }
            default:
                // This default serves any kind other than 0, 1 and 2. The path is stored on the
                // view model before navigating to the bare "ImagePreview" route.
                translateScreenViewModel.imagePreviewPath = (String) obj;
                navigationController.navigate("ImagePreview");
                return unit;
        }
    }

    public FeedbackHandler(TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, int i) {
        this.kind = i;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
    }
}
