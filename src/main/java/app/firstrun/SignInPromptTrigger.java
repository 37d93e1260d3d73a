package app.firstrun;

/**
 * Where the sign-in prompt was raised from; AnalyticsEvents.logSignInPromptAction logs its
 * lower-cased name as the event's trigger. No caller in the tree raises the prompt yet, so no
 * trigger is named here.
 */
public enum SignInPromptTrigger {
}
