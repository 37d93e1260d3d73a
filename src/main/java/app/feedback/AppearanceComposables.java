package app.feedback;

/**
 * OK and Cancel labels, plus the settings entry body.
 */
public abstract class AppearanceComposables {
    public static final F0.ComposableLambda lambda0 = new F0.ComposableLambda(1024711446, AppearanceContentLambda.INSTANCE_2, false);
    public static final F0.ComposableLambda lambda1 = new F0.ComposableLambda(777847661, AppearanceContentLambda.INSTANCE_3, false);
    public static final F0.ComposableLambda lambda2 = new F0.ComposableLambda(1123678861, SettingsContentLambda.INSTANCE_4, false);
}
