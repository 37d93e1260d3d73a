package app.firstrun;

/**
 * What raised the sign-in prompt of the home screen's bar: the first star of a translation, or the history
 * (StarPromptHandler tags them "prompt_favourites" and "prompt_history").
 */
public enum StarTrigger {
    FIRST_STAR,
    HISTORY
}
