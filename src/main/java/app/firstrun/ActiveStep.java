package app.firstrun;

/**
 * The first-run tip shown for one mode; a tap on the overlay logs it against that mode.
 */
public final class ActiveStep implements OnboardingStep {
    public final AppMode mode;

    public ActiveStep(AppMode mode) {
        this.mode = mode;
    }
}
