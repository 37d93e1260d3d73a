package app.translate.ui5;

/**
 * More cached lambdas. Titles map to placeholders, and the other fields map to the tooltip and
 * item variants, whatever their field names suggest.
 */
public abstract class ComposableSingletonsMore {
    public static final F0.d_2 buttonLambda;
    public static final F0.d_2 dividerLambda;
    public static final F0.d_2 iconLambda;
    public static final F0.d_2 itemLambda;
    public static final F0.d_2 subtitleLambda;
    public static final F0.d_2 titleLambda;
    public static final F0.d_2 tooltipLambda;
    public static final F0.d_2 trailingLambda;

    static {
        // These static fields are set in declaration order, so titleLambda is already assigned
        // when TooltipAndItemComposable reads it.
        titleLambda = new F0.d_2(-1006589012, PlaceholderTextComposable.resourceText, false);
        itemLambda = new F0.d_2(698591545, TooltipAndItemComposable.tooltip, false);
        trailingLambda = new F0.d_2(-151742405, PlaceholderTextComposable.labelText, false);
        buttonLambda = new F0.d_2(-1490460155, PlaceholderTextComposable.secondaryEmptyText, false);
        iconLambda = new F0.d_2(1571047413, TooltipAndItemComposable.listItemSubtitle, false);
        dividerLambda = new F0.d_2(1737820364, TooltipAndItemComposable.listItemTrailing, false);
        subtitleLambda = new F0.d_2(-1050763339, TooltipAndItemComposable.listItemHeader, false);
        tooltipLambda = new F0.d_2(11224611, TooltipAndItemComposable.listItemSelected, false);
    }
}
