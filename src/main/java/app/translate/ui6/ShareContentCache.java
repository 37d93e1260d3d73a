package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared single wrapper for the share-content lambda.
 */
public abstract class ShareContentCache {
    public static final ComposableLambdaImpl shareContentIcon = new ComposableLambdaImpl(1369631298, false, IconButtonContent.SHARE_CONTENT);
}
