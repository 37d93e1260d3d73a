/*
 * Shares one composable lambda that wraps TextButtonContent.labelledInstance, the semi-bold done
 * label.
 */
package app.translate.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public abstract class TextButtonLambdaHolder {
    public static final Function3 textButtonLambda = new ComposableLambdaImpl(-2058987200, false, TextButtonContent.labelledInstance);
}
