package app.firstrun;

/**
 * What the first-run overlay currently shows. ActiveStep is the tip that points at one mode.
 */
public interface OnboardingStep {
}
