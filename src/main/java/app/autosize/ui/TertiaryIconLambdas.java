package app.autosize.ui;

/**
 * Stable composable lambda for the empty content.
 */
public abstract class TertiaryIconLambdas {
    public static final F0.d_2 seventhIconLambda = new F0.d_2(-1196312279, ToolbarActionIcons.emptyContent, false);
}
