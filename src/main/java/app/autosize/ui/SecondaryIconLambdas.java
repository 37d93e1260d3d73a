package app.autosize.ui;

/**
 * Stable composable lambdas for the three tinted icon contents.
 */
public abstract class SecondaryIconLambdas {
    public static final F0.d_2 fourthIconLambda = new F0.d_2(-775799883, ToolbarActionIcons.copyContentAction, false);
    public static final F0.d_2 fifthIconLambda = new F0.d_2(1697059811, ToolbarActionIcons.shareContentAction, false);
    public static final F0.d_2 sixthIconLambda = new F0.d_2(-403135699, ToolbarActionIcons.shareIconAction, false);
}
