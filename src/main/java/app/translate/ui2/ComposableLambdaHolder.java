/*
 * Keeps two shared composable lambdas, one wrapping each ContentLambda singleton, so every caller
 * reuses the same instances.
 */
package app.translate.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ComposableLambdaHolder {
    public static final Function2 firstLambda = new ComposableLambdaImpl(1750289548, false, ContentLambda.plainInstance);
    public static final Function2 secondLambda = new ComposableLambdaImpl(952247669, false, ContentLambda.tintedInstance);
}
