/*
 * Exposes one composable lambda, created once when the class is initialized, that renders
 * ButtonLabelContent's variant 0 tip row.
 */
package app.firstrun2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class AnimatedVisibilityHolder {
    public static final Function2 animatedVisibilityLambda = new ComposableLambdaImpl(278137043, false, ButtonLabelContent.animatedVisibilityContent);
}
