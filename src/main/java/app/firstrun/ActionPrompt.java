package app.firstrun;

/**
 * The first-run sign-in prompt as an overlay step: screen is where it was raised from, which
 * AnalyticsEvents.logSignInPromptAction logs with the action taken on it.
 */
public final class ActionPrompt implements OnboardingStep {
    public final SignInPromptTrigger screen;

    public ActionPrompt(SignInPromptTrigger screen) {
        this.screen = screen;
    }
}
