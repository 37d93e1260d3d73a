package app.firstrun2;

/**
 * Holds shared composable lambdas; each key must be unique among lambda groups.
 */
public abstract class ThemeLambdaHolder {
    public static final F0.d_2 primaryLambda = new F0.d_2(646305460, ButtonIconContent.iconButtonIcon, false);
    public static final F0.d_2 secondaryLambda = new F0.d_2(-254248667, ButtonLabelContent.buttonLabel, false);
}
