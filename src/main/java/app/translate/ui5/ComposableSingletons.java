/*
 * Builds three shared composable lambdas once, when the class is initialized, each wrapping a
 * fixed singleton body from PlaceholderTextComposable or TooltipAndItemComposable. Field names
 * don't match what they wrap: lambdaTooltip, for instance, wraps listItemAlt.
 */
package app.translate.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletons {
    public static final Function2 lambdaHeader;
    public static final Function2 lambdaItem;
    public static final Function2 lambdaTooltip;

    static {
        lambdaHeader = new ComposableLambdaImpl(-1193982331, false, PlaceholderTextComposable.emptyText);
        lambdaItem = new ComposableLambdaImpl(876392126, false, TooltipAndItemComposable.listItem);
        lambdaTooltip = new ComposableLambdaImpl(2032210791, false, TooltipAndItemComposable.listItemAlt);
    }
}
