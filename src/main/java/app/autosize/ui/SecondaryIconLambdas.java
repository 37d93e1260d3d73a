/*
 * Wraps ToolbarActionIcons cases 3 to 5, the tinted copy icon and two share icons, in untracked
 * ComposableLambdaImpl objects with fixed keys, created once at class load.
 */
package app.autosize.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class SecondaryIconLambdas {
    public static final Function2 fourthIconLambda = new ComposableLambdaImpl(-775799883, false, ToolbarActionIcons.copyContentAction);
    public static final Function2 fifthIconLambda = new ComposableLambdaImpl(1697059811, false, ToolbarActionIcons.shareContentAction);
    public static final Function2 sixthIconLambda = new ComposableLambdaImpl(-403135699, false, ToolbarActionIcons.shareIconAction);
}
