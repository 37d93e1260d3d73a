package app.firstrun2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.firstrun.ActiveStep;
import app.firstrun.OnboardingStep;
import androidx.compose.runtime.Composer;

/**
 * Holds the first-run step the overlay shows. The step lives in snapshot state, so the screens that
 * read it recompose when it is set or dismissed.
 */
public final class OnboardingController {
    /** The bounds the first-run highlight points at: each tool's button (by CameraMode) and the anchor. */
    public final selection.SelectionState highlights = new selection.SelectionState();
    private final MutableState currentStep = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public OnboardingStep getCurrentStep() {
        return (OnboardingStep) currentStep.getValue();
    }

    public void setCurrentStep(OnboardingStep step) {
        currentStep.setValue(step);
    }

    /** Closes the shown step and shows next in its place (null: nothing). */
    public void dismiss(OnboardingStep next) {
        currentStep.setValue(next);
    }

    /** Whether a tip (an active step) shows. */
    public boolean isShowingTip() {
        return currentStep.getValue() instanceof ActiveStep;
    }

    /** The screen's controller, kept across recompositions. */
    public static OnboardingController remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new OnboardingController();
            composer.updateRememberedValue(value);
        }
        return (OnboardingController) value;
    }
}
