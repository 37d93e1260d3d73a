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

    /**
     * A composable lambda handed on as the function type the Kotlin caller expects, by a plain cast: Kotlin's own
     * `as` on a function type checks the arity against the first FunctionN the object implements, which for a
     * ComposableLambda is Function2, so it refuses every composable type with parameters.
     */
    @SuppressWarnings("unchecked")
    public static <T> T slot(Object lambda) {
        return (T) lambda;
    }
}
