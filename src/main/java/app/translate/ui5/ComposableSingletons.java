package app.translate.ui5;

/**
 * Cached composable lambdas. Each one wraps a shared PlaceholderTextComposable or
 * TooltipAndItemComposable instance under a fixed key.
 */
public abstract class ComposableSingletons {
    public static final F0.d_2 lambdaHeader;
    public static final F0.d_2 lambdaItem;
    public static final F0.d_2 lambdaTooltip;

    static {
        lambdaHeader = new F0.d_2(-1193982331, PlaceholderTextComposable.emptyText, false);
        lambdaItem = new F0.d_2(876392126, TooltipAndItemComposable.listItem, false);
        lambdaTooltip = new F0.d_2(2032210791, TooltipAndItemComposable.listItemAlt, false);
    }
}
