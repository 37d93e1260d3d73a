package app.translate.ui;

/**
 * Holds shared composable lambdas so every call site reuses one instance instead of creating a new
 * one on each recomposition.
 */
public abstract class ComposableSingletons {
    public static final F0.d_2 closeIconLambda;
    public static final F0.d_2 copyIconLambda;
    public static final F0.d_2 shareIconLambda;
    public static final F0.d_2 refreshLabelLambda;
    public static final F0.d_2 retryLabelLambda;
    public static final F0.d_2 refreshAltLabelLambda;
    public static final F0.d_2 closeLabelLambda;
    public static final F0.d_2 newTranslationAltLabelLambda;
    public static final F0.d_2 newTranslationLabelLambda;

    static {
        ActionIconContent actionIconContent = ActionIconContent.CLOSE_ICON;
        // The integer is a fixed key for the lambda and must stay the same for each slot; false
        // means the lambda tracks no changing state.
        closeIconLambda = new F0.d_2(-1106159033, actionIconContent, false);
        ActionIconContent actionIconContent2 = ActionIconContent.COPY_ICON;
        copyIconLambda = new F0.d_2(-377775460, actionIconContent2, false);
        ActionIconContent actionIconContent3 = ActionIconContent.SHARE_ICON;
        shareIconLambda = new F0.d_2(-201447203, actionIconContent3, false);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.refreshTextButton;
        refreshLabelLambda = new F0.d_2(718358755, buttonLabelContent, false);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.retryTextButton;
        retryLabelLambda = new F0.d_2(667295343, buttonLabelContent2, false);
        ButtonLabelContent buttonLabelContent3 = ButtonLabelContent.refreshButtonAlt;
        refreshAltLabelLambda = new F0.d_2(1252358785, buttonLabelContent3, false);
        ButtonLabelContent buttonLabelContent4 = ButtonLabelContent.closeTextButton;
        closeLabelLambda = new F0.d_2(-383247515, buttonLabelContent4, false);
        ButtonLabelContent buttonLabelContent5 = ButtonLabelContent.newTranslationButtonAlt;
        newTranslationAltLabelLambda = new F0.d_2(138005330, buttonLabelContent5, false);
        ButtonLabelContent buttonLabelContent6 = ButtonLabelContent.newTranslationButton;
        newTranslationLabelLambda = new F0.d_2(2081508561, buttonLabelContent6, false);
    }
}
