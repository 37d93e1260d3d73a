/*
 * Holds two untracked composable lambdas built when the class loads. The first draws
 * ButtonIconContent variant 0, the close icon. The second draws the start-translation button
 * label.
 */
package app.firstrun2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ThemeLambdaHolder {
    public static final Function2 primaryLambda = new ComposableLambdaImpl(646305460, false, ButtonIconContent.iconButtonIcon);
    public static final Function2 secondaryLambda = new ComposableLambdaImpl(-254248667, false, ButtonLabelContent.buttonLabel);
}
