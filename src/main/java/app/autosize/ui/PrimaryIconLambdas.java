package app.autosize.ui;

/**
 * Stable composable lambdas for the first three text contents; the keys must stay unique.
 */
public abstract class PrimaryIconLambdas {
    public static final F0.d_2 firstIconLambda = new F0.d_2(477868865, ToolbarActionIcons.firstIconContent, false);
    public static final F0.d_2 secondIconLambda = new F0.d_2(902522684, ToolbarActionIcons.secondIconContent, false);
    public static final F0.d_2 thirdIconLambda = new F0.d_2(-799270171, ToolbarActionIcons.thirdIconContent, false);
}
