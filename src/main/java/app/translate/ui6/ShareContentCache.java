package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared single wrapper for the share-content lambda.
 */
public abstract class ShareContentCache {
    public static final ComposableLambda shareContentIcon = new ComposableLambda(1369631298, IconButtonContent.SHARE_CONTENT, false);
}
