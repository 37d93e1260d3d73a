package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the composable wrapper once so the same lambda instance is reused across compositions.
 */
public abstract class CopyContentCache {
    public static final ComposableLambda copyContentIcon = new ComposableLambda(-2008556789, IconButtonContent.COPY_CONTENT, false);
}
