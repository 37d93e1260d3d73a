/*
 * Keeps two composable lambdas, created once when the class loads, that wrap the copy-icon and
 * share-icon variants of IconButtonContent.
 */
package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ActionIconCache {
    public static final Function2 copyIcon = new ComposableLambdaImpl(172768198, false, IconButtonContent.COPY_ICON);
    public static final Function2 shareIcon = new ComposableLambdaImpl(156487087, false, IconButtonContent.SHARE_ICON);
}
