package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static wrappers for the copy and share icons, created once and reused.
 */
public abstract class ActionIconCache {
    public static final ComposableLambda copyIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(172768198, false, IconButtonContent.COPY_ICON);
    public static final ComposableLambda shareIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(156487087, false, IconButtonContent.SHARE_ICON);
}
