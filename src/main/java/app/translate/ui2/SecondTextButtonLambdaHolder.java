/*
 * Shares one composable lambda that wraps TextButtonContent.iconInstance, which draws the white
 * translate label.
 */
package app.translate.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class SecondTextButtonLambdaHolder {
    public static final Function2 secondTextButtonLambda = new ComposableLambdaImpl(-1997386773, false, TextButtonContent.iconInstance);
}
