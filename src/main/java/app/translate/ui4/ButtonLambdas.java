/*
 * Holds shared composable lambdas, each a ComposableLambdaImpl built once around a block from
 * ComposeScreens or a ButtonTextComposable instance. Screens can then pass the same instance as
 * button content or a text slot on every composition, without allocating a new one. The declared
 * Function2 or Function3 type of each field sets how many arguments callers pass when they invoke
 * it.
 */
package app.translate.ui4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ButtonLambdas {
    public static final Function2 errorTextALambda;
    public static final Function2 errorTextBLambda;
    public static final Function2 hintTextLambda;
    public static final Function3 primaryButtonLambda;
    public static final Function3 outlinedButtonLambda;
    public static final Function3 secondaryButtonLambda;
    public static final Function2 thirdButtonLambda;
    public static final Function2 fourthButtonLambda;
    public static final Function2 emptyStateLayoutLambda;
    /**
     * Fields with inline initializers are assigned before the static block runs, because Java runs
     * static initializers in source order. Reading ComposeScreens or ButtonTextComposable here
     * first triggers their own class initialization.
     */
    public static final Function2 moreMenuIconLambda = new ComposableLambdaImpl(1027781762, false, ComposeScreens.MORE_MENU_ICON);
    public static final Function2 secondaryTextLambda = new ComposableLambdaImpl(-1775036305, false, ComposeScreens.SECONDARY_TEXT);
    public static final Function2 dividerCaptionLambda = new ComposableLambdaImpl(-1653126129, false, ComposeScreens.DIVIDER_CAPTION);
    public static final Function2 subtitleTextLambda = new ComposableLambdaImpl(-142308405, false, ComposeScreens.SUBTITLE_TEXT);
    public static final Function3 textButtonLambda = new ComposableLambdaImpl(693944738, false, ButtonTextComposable.textButtonText);
    public static final Function2 textButtonAltLambda = new ComposableLambdaImpl(957641763, false, ButtonTextComposable.textButtonAltText);

    static {
        // The first constructor argument is the lambda's key and false is its tracked flag. Every
        // key in this class differs from the others, so no two blocks share a key.
        emptyStateLayoutLambda = new ComposableLambdaImpl(-1961905024, false, ComposeScreens.EMPTY_STATE_LAYOUT);
        fourthButtonLambda = new ComposableLambdaImpl(417174122, false, ButtonTextComposable.fourthButtonText);
        thirdButtonLambda = new ComposableLambdaImpl(-318884734, false, ButtonTextComposable.thirdButtonText);
        secondaryButtonLambda = new ComposableLambdaImpl(-1009892445, false, ButtonTextComposable.secondaryButtonText);
        outlinedButtonLambda = new ComposableLambdaImpl(-136085211, false, ButtonTextComposable.outlinedButtonText);
        primaryButtonLambda = new ComposableLambdaImpl(-789620948, false, ButtonTextComposable.primaryButtonText);
        hintTextLambda = new ComposableLambdaImpl(390112843, false, ComposeScreens.HINT_TEXT);
        errorTextALambda = new ComposableLambdaImpl(-207580826, false, ComposeScreens.ERROR_TEXT_A);
        errorTextBLambda = new ComposableLambdaImpl(1226159252, false, ComposeScreens.ERROR_TEXT_B);
    }
}
