/*
 * Holds one untracked composable lambda around ToolbarActionIcons case 6, which draws nothing.
 */
package app.autosize.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class TertiaryIconLambdas {
    public static final Function2 seventhIconLambda = new ComposableLambdaImpl(-1196312279, false, ToolbarActionIcons.emptyContent);
}
