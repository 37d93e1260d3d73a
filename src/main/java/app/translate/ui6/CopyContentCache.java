/*
 * Holds one composable lambda, created once, that wraps the COPY_CONTENT variant of
 * IconButtonContent.
 */
package app.translate.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CopyContentCache {
    public static final ComposableLambdaImpl copyContentIcon = new ComposableLambdaImpl(-2008556789, false, IconButtonContent.COPY_CONTENT);
}
