package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The composable-lambda factories as the compiled code calls them. A ComposableLambda is every
 * FunctionN over the composer at once, so the result is handed back as whatever function type the
 * caller's parameter expects (Kotlin passes it without a cast).
 */
public final class LambdaBridge {
    private LambdaBridge() {
    }

    /** rememberComposableLambda(key, tracked = true, block) inside a composition. */
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** composableLambda(composer, key, tracked = true, block). */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
