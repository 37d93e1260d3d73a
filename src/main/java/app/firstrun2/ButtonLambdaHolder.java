package app.firstrun2;

/**
 * Composable lambdas for button contents, each wrapping one shared variant instance.
 */
public abstract class ButtonLambdaHolder {
    public static final F0.d_2 firstButtonLambda;
    public static final F0.d_2 secondButtonLambda;
    public static final F0.d_2 thirdButtonLambda;
    public static final F0.d_2 fourthButtonLambda;

    static {
        ButtonIconContent buttonIconContent = ButtonIconContent.refreshIcon;
        firstButtonLambda = new F0.d_2(-953159182, buttonIconContent, false);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.outlinedButtonIcon;
        secondButtonLambda = new F0.d_2(1231053082, buttonLabelContent, false);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.outlinedButtonLabel;
        thirdButtonLambda = new F0.d_2(1168876817, buttonLabelContent2, false);
        ButtonLabelContent buttonLabelContent3 = ButtonLabelContent.textButtonLabel;
        fourthButtonLambda = new F0.d_2(-885983963, buttonLabelContent3, false);
    }
}
