package app.translate.ui7;

/**
 * Static slot for a composition-local value, shared by every caller.
 */
public abstract class CompositionLocalHolder {
    public static X0.f_2 localsValue;
}
