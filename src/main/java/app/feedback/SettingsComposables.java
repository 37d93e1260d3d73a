package app.feedback;

/**
 * Each field wraps a body in a composable lambda; the int is its stable key and must stay unique.
 */
public abstract class SettingsComposables {
    public static final F0.ComposableLambda lambda0 = new F0.ComposableLambda(-1965585492, SettingsContentLambda.INSTANCE_0, false);
    public static final F0.ComposableLambda lambda1 = new F0.ComposableLambda(716630202, AppearanceContentLambda.INSTANCE_0, false);
    public static final F0.ComposableLambda lambda2 = new F0.ComposableLambda(356239305, AppearanceContentLambda.INSTANCE_1, false);
    public static final F0.ComposableLambda lambda3 = new F0.ComposableLambda(583477715, SettingsContentLambda.INSTANCE_1, false);
}
