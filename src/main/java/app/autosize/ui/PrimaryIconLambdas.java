/*
 * Wraps ToolbarActionIcons cases 0 to 2, which show the sign-in, home login and settings strings,
 * in untracked ComposableLambdaImpl objects with fixed keys, created once at class load.
 */
package app.autosize.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class PrimaryIconLambdas {
    public static final Function2 firstIconLambda = new ComposableLambdaImpl(477868865, false, ToolbarActionIcons.firstIconContent);
    public static final Function2 secondIconLambda = new ComposableLambdaImpl(902522684, false, ToolbarActionIcons.secondIconContent);
    public static final Function2 thirdIconLambda = new ComposableLambdaImpl(-799270171, false, ToolbarActionIcons.thirdIconContent);
}
