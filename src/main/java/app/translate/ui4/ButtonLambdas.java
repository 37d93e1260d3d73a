package app.translate.ui4;

/**
 * Holders for remembered composable lambdas; each pairs a fixed key with the composable it
 * renders, so changing a key changes its identity across recompositions.
 */
public abstract class ButtonLambdas {
    public static final F0.d_2 errorTextALambda;
    public static final F0.d_2 errorTextBLambda;
    public static final F0.d_2 hintTextLambda;
    public static final F0.d_2 primaryButtonLambda;
    public static final F0.d_2 outlinedButtonLambda;
    public static final F0.d_2 secondaryButtonLambda;
    public static final F0.d_2 thirdButtonLambda;
    public static final F0.d_2 fourthButtonLambda;
    public static final F0.d_2 emptyStateLayoutLambda;
    public static final F0.d_2 moreMenuIconLambda = new F0.d_2(1027781762, ComposeScreens.MORE_MENU_ICON, false);
    public static final F0.d_2 secondaryTextLambda = new F0.d_2(-1775036305, ComposeScreens.SECONDARY_TEXT, false);
    public static final F0.d_2 dividerCaptionLambda = new F0.d_2(-1653126129, ComposeScreens.DIVIDER_CAPTION, false);
    public static final F0.d_2 subtitleTextLambda = new F0.d_2(-142308405, ComposeScreens.SUBTITLE_TEXT, false);
    public static final F0.d_2 textButtonLambda = new F0.d_2(693944738, ButtonTextComposable.textButtonText, false);
    public static final F0.d_2 textButtonAltLambda = new F0.d_2(957641763, ButtonTextComposable.textButtonAltText, false);

    static {
        emptyStateLayoutLambda = new F0.d_2(-1961905024, ComposeScreens.EMPTY_STATE_LAYOUT, false);
        fourthButtonLambda = new F0.d_2(417174122, ButtonTextComposable.fourthButtonText, false);
        thirdButtonLambda = new F0.d_2(-318884734, ButtonTextComposable.thirdButtonText, false);
        secondaryButtonLambda = new F0.d_2(-1009892445, ButtonTextComposable.secondaryButtonText, false);
        outlinedButtonLambda = new F0.d_2(-136085211, ButtonTextComposable.outlinedButtonText, false);
        primaryButtonLambda = new F0.d_2(-789620948, ButtonTextComposable.primaryButtonText, false);
        hintTextLambda = new F0.d_2(390112843, ComposeScreens.HINT_TEXT, false);
        errorTextALambda = new F0.d_2(-207580826, ComposeScreens.ERROR_TEXT_A, false);
        errorTextBLambda = new F0.d_2(1226159252, ComposeScreens.ERROR_TEXT_B, false);
    }
}
