package app.firstrun;

/**
 * Why the sign-in prompt is shown: the first translation starred (favourites live in the account) or
 * the third translation made (history lives in the account).
 */
public enum FirstRunStep {
    FIRST_STAR,
    THIRD_TRANSLATION
}
