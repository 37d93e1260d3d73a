/*
 * Holds four shared composable lambdas built once in the static block. Two wrap the
 * ButtonTextComposable instances with indices 7 and 8, which show the clear and cancel labels, and
 * two wrap ComposeScreens blocks.
 */
package app.translate.ui4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class TextLambdas {
    public static final Function2 textButtonSmallLambda;
    public static final Function3 textButtonLargeLambda;
    public static final Function2 noteTextLambda;
    public static final Function2 footerTextLambda;

    static {
        textButtonSmallLambda = new ComposableLambdaImpl(1893378338, false, ButtonTextComposable.textButtonSmallText);
        textButtonLargeLambda = new ComposableLambdaImpl(-388226464, false, ButtonTextComposable.textButtonLargeText);
        noteTextLambda = new ComposableLambdaImpl(-237357829, false, ComposeScreens.NOTE_TEXT);
        footerTextLambda = new ComposableLambdaImpl(769323418, false, ComposeScreens.FOOTER_TEXT);
    }
}
