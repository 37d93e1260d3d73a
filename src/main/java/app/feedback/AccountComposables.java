package app.feedback;

/**
 * Icon and title used by the account section.
 */
public abstract class AccountComposables {
    public static final F0.ComposableLambda lambda0 = new F0.ComposableLambda(275694900, SettingsContentLambda.INSTANCE_2, false);
    public static final F0.ComposableLambda lambda1 = new F0.ComposableLambda(410324742, SettingsContentLambda.INSTANCE_3, false);
}
