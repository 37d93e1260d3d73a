/*
 * Builds four untracked composable lambdas once, when the class is initialized. Each wraps a
 * shared content instance. The first is ButtonIconContent variant 1, which renders
 * EmptyStatePlaceholder. The other three are ButtonLabelContent variants 2, 3 and 4: the Google
 * sign-in label with its logo, the email sign-up label and the sign-up text label.
 */
package app.firstrun2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ButtonLambdaHolder {
    public static final Function2 firstButtonLambda;
    public static final Function2 secondButtonLambda;
    public static final Function2 thirdButtonLambda;
    public static final Function2 fourthButtonLambda;

    static {
        ButtonIconContent buttonIconContent = ButtonIconContent.refreshIcon;
        firstButtonLambda = new ComposableLambdaImpl(-953159182, false, buttonIconContent);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.outlinedButtonIcon;
        secondButtonLambda = new ComposableLambdaImpl(1231053082, false, buttonLabelContent);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.outlinedButtonLabel;
        thirdButtonLambda = new ComposableLambdaImpl(1168876817, false, buttonLabelContent2);
        ButtonLabelContent buttonLabelContent3 = ButtonLabelContent.textButtonLabel;
        fourthButtonLambda = new ComposableLambdaImpl(-885983963, false, buttonLabelContent3);
    }
}
