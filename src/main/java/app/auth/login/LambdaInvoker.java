/*
 * Packs many unrelated zero-argument actions into one Function0. The int type chosen at
 * construction picks a branch of invoke, and that branch casts the Object target to the class it
 * needs. A mismatched pair fails with ClassCastException when invoke runs, not when the object is
 * built. Each branch either returns Unit after a side effect or returns a computed value such as
 * the SDK instance, a language set, a Float or a Boolean.
 */
package app.auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;


import android.speech.tts.TextToSpeech;

import app.firstrun.ActiveStep;
import app.firstrun.AppMode;
import app.firstrun.OnboardingStep;
import app.firstrun2.OnboardingController;
import app.layout.measure.AnalyticsEvents;
import app.support2.AppConstants;
import app.translate.ConversationViewModel;
import com.zoho.translate.viewmodels.SettingsUiState;
import app.translate.TranslationHomeViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui.NavigationCallbacks;
import app.tts.TtsManager;
import app.util.Logger2;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.translate.LaunchActivity;
import com.zoho.translate.ShortCutFeedbackActivity;

import androidx.compose.foundation.lazy.LazyListState;


import com.airbnb.lottie.compose.LottieAnimationState;

public final class LambdaInvoker implements Function0 {
    public final int type;
    public final Object target;

    public LambdaInvoker(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Type 0 returns the IAMOAuth2SDK instance for the AuthManager's context field.
                return IAMOAuth2SDK.getInstance(((AuthManager) obj).context);
            case 1:
                LaunchActivity bj = (LaunchActivity) obj;
                // Any exception thrown while starting the profile fetch is logged and swallowed,
                // so this branch still returns Unit.
                try {
                    NavigationCallbacks listener = new NavigationCallbacks(0);
                    NavigationCallbacks listener2 = new NavigationCallbacks(1);
                    bj.getHomeViewModel().fetchUserProfile(listener, listener2);
                } catch (Exception e) {
                    int i = AppConstants.LEVEL_NONE;
                    Logger2.error("SettingsView", "Error fetching user profile: " + e.getMessage());
                }
                return unit;
            case 2:
                ((ShortCutFeedbackActivity) obj).finish();
                return unit;
            case 3:
                ((Ref.BooleanRef) obj).element = true;
                return unit;
            case 4:
                TextToSpeech textToSpeech = ((TtsManager) obj).getTts();
                if (textToSpeech != null) {
                    // When getTts() returns null, the result is null rather than an empty set.
                    return textToSpeech.getAvailableLanguages();
                }
                return null;
            case 5:
                OnboardingController dVar = (OnboardingController) obj;
                OnboardingStep step = dVar.getCurrentStep();
                // Only an ActiveStep carries a mode. For any other step, or no step, nothing is
                // logged and the current step stays as it is.
                ActiveStep activeStep = step instanceof ActiveStep ? (ActiveStep) step : null;
                if (activeStep != null) {
                    AppMode mode = activeStep.mode;
                    // Example: mode FIRST_TRANSLATION logs "tap_anywhere", and any other mode logs
                    // "target_tap". After logging, the current step is set to null.
                    String str = mode == AppMode.FIRST_TRANSLATION ? "tap_anywhere" : "target_tap";
                    AnalyticsEvents.logTipAction(mode, str);
                    dVar.setCurrentStep(null);
                }
                return unit;
            case 6:
                return Float.valueOf(((Number) ((LottieAnimationState) obj).getValue()).floatValue());
            case 7:
                // Type 7 turns a percentage into a fraction: 75 becomes 0.75f.
                return Float.valueOf(((Integer) obj).intValue() / 100.0f);
            case 8:
                return ((LazyListState) obj).isScrollInProgress();
            case 9:
                ((TranslationHomeViewModel) obj).delegate.setValue(false);
                return unit;
            case 10:
                UserSessionViewModel viewModel = (UserSessionViewModel) obj;
                MutableStateFlow stateFlow = viewModel.uiState;
                Object objValue;
                SettingsUiState settingsUiState;
                // Retries compareAndSet until no other writer has changed uiState between the read
                // and the write, so the flip of showEncrypted is not lost. The other three fields
                // are copied from the value that was read.
                do {
                    objValue = stateFlow.getValue();
                    settingsUiState = (SettingsUiState) objValue;
                } while (!stateFlow.compareAndSet(objValue, new SettingsUiState(settingsUiState.getCurrentUser(), settingsUiState.getShowLoader(), settingsUiState.getPreferredLanguage(), !settingsUiState.getShowEncrypted())));
                return unit;
            default:
                ((ConversationViewModel) obj).resetDetails();
                return unit;
        }
    }
}
