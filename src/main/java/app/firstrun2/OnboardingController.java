package app.firstrun2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.firstrun.OnboardingStep;

/**
 * Holds the first-run step the overlay shows. The step lives in snapshot state, so the screens that
 * read it recompose when it is set or dismissed.
 */
public final class OnboardingController {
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
}
