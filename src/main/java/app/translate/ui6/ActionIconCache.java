package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static wrappers for the copy and share icons, created once and reused.
 */
public abstract class ActionIconCache {
    public static final ComposableLambda copyIcon = new ComposableLambda(172768198, IconButtonContent.COPY_ICON, false);
    public static final ComposableLambda shareIcon = new ComposableLambda(156487087, IconButtonContent.SHARE_ICON, false);
}
