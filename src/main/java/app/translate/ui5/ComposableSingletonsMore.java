/*
 * Creates eight shared composable lambdas once, at class initialization, each a
 * ComposableLambdaImpl around one fixed singleton body, so callers reuse the same instances.
 * titleLambda wraps resourceText, which draws the language_not_found text.
 * TooltipAndItemComposable.tooltip reads titleLambda when it is invoked, not when it is loaded, so
 * the order of assignments here creates no dependency between them.
 */
package app.translate.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletonsMore {
    public static final Function2 buttonLambda;
    public static final Function2 dividerLambda;
    public static final Function2 iconLambda;
    public static final Function2 itemLambda;
    public static final Function2 subtitleLambda;
    public static final Function2 titleLambda;
    public static final Function2 tooltipLambda;
    public static final Function2 trailingLambda;

    static {
        titleLambda = new ComposableLambdaImpl(-1006589012, false, PlaceholderTextComposable.resourceText);
        // itemLambda wraps the tooltip body, which in turn draws titleLambda as its content.
        itemLambda = new ComposableLambdaImpl(698591545, false, TooltipAndItemComposable.tooltip);
        trailingLambda = new ComposableLambdaImpl(-151742405, false, PlaceholderTextComposable.labelText);
        buttonLambda = new ComposableLambdaImpl(-1490460155, false, PlaceholderTextComposable.secondaryEmptyText);
        // Names differ from targets: iconLambda wraps listItemSubtitle, dividerLambda wraps
        // listItemTrailing, subtitleLambda wraps listItemHeader and tooltipLambda wraps
        // listItemSelected.
        iconLambda = new ComposableLambdaImpl(1571047413, false, TooltipAndItemComposable.listItemSubtitle);
        dividerLambda = new ComposableLambdaImpl(1737820364, false, TooltipAndItemComposable.listItemTrailing);
        subtitleLambda = new ComposableLambdaImpl(-1050763339, false, TooltipAndItemComposable.listItemHeader);
        tooltipLambda = new ComposableLambdaImpl(11224611, false, TooltipAndItemComposable.listItemSelected);
    }
}
