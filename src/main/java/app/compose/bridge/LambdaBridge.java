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

    /**
     * A Kotlin class that implements a composable function type with one parameter (`: @Composable (P) -> Unit`), as
     * the Function3 its Java caller hands to a slot: the Compose compiler gives such a class invoke(P, Composer, int)
     * and invoke(Object, Composer, int) but not the erased invoke(Object, Object, Object) that Function3's callers
     * reach, so the runtime's call ends in AbstractMethodError. The returned function calls the class's own invoke.
     */
    public static kotlin.jvm.functions.Function3 slot3(Object content) {
        java.lang.reflect.Method invoke;
        try {
            invoke = content.getClass().getMethod("invoke", Object.class, Composer.class, int.class);
        } catch (NoSuchMethodException e) {
            return (kotlin.jvm.functions.Function3) content;
        }
        return (parameter, composer, changed) -> {
            try {
                return invoke.invoke(content, parameter, composer, ((Number) changed).intValue());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        };
    }
}
