package app.translate.ui4;

/**
 * Further composable lambda holders with fixed keys; the button entries reuse ButtonTextComposable
 * instances 7 and 8.
 */
public abstract class TextLambdas {
    public static final F0.d_2 textButtonSmallLambda;
    public static final F0.d_2 textButtonLargeLambda;
    public static final F0.d_2 noteTextLambda;
    public static final F0.d_2 footerTextLambda;

    static {
        textButtonSmallLambda = new F0.d_2(1893378338, ButtonTextComposable.textButtonSmallText, false);
        textButtonLargeLambda = new F0.d_2(-388226464, ButtonTextComposable.textButtonLargeText, false);
        noteTextLambda = new F0.d_2(-237357829, ComposeScreens.NOTE_TEXT, false);
        footerTextLambda = new F0.d_2(769323418, ComposeScreens.FOOTER_TEXT, false);
    }
}
