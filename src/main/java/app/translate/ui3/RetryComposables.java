package app.translate.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RetryComposables {
    /**
     * Holds the shared composable for the retry content under a fixed group key.
     */
    public static final ComposableLambda content = new ComposableLambda(1009978413, HomeLambdas.RETRY, false);
}
