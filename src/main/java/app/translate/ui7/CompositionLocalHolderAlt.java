package app.translate.ui7;

/**
 * Static slot for a composition-local value, shared across callers.
 */
public abstract class CompositionLocalHolderAlt {
    public static X0.f_2 localsValue;
}
