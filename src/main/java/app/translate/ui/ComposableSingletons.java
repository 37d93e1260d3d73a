/*
 * Builds nine composable lambdas once, during class initialisation, by wrapping the shared icon
 * and label instances in ComposableLambdaImpl. Each gets its own fixed integer key and false as
 * its second argument. Callers read these static fields instead of creating new lambdas, so every
 * use of, say, the close icon shares one object.
 */
package app.translate.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletons {
    public static final Function2 closeIconLambda;
    public static final Function2 copyIconLambda;
    public static final Function2 shareIconLambda;
    public static final Function2 refreshLabelLambda;
    public static final Function2 retryLabelLambda;
    public static final Function2 refreshAltLabelLambda;
    public static final Function2 closeLabelLambda;
    public static final Function2 newTranslationAltLabelLambda;
    public static final Function2 newTranslationLabelLambda;

    static {
        // Reading these constants first initialises ActionIconContent and ButtonLabelContent, so
        // the instances exist before they are wrapped.
        ActionIconContent actionIconContent = ActionIconContent.CLOSE_ICON;
        closeIconLambda = new ComposableLambdaImpl(-1106159033, false, actionIconContent);
        ActionIconContent actionIconContent2 = ActionIconContent.COPY_ICON;
        copyIconLambda = new ComposableLambdaImpl(-377775460, false, actionIconContent2);
        ActionIconContent actionIconContent3 = ActionIconContent.SHARE_ICON;
        shareIconLambda = new ComposableLambdaImpl(-201447203, false, actionIconContent3);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.refreshTextButton;
        refreshLabelLambda = new ComposableLambdaImpl(718358755, false, buttonLabelContent);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.retryTextButton;
        retryLabelLambda = new ComposableLambdaImpl(667295343, false, buttonLabelContent2);
        ButtonLabelContent buttonLabelContent3 = ButtonLabelContent.refreshButtonAlt;
        refreshAltLabelLambda = new ComposableLambdaImpl(1252358785, false, buttonLabelContent3);
        ButtonLabelContent buttonLabelContent4 = ButtonLabelContent.closeTextButton;
        closeLabelLambda = new ComposableLambdaImpl(-383247515, false, buttonLabelContent4);
        // The Alt field wraps ButtonLabelContent id 5 and newTranslationLabelLambda wraps id 1.
        // Both draw the same white label but carry different keys.
        ButtonLabelContent buttonLabelContent5 = ButtonLabelContent.newTranslationButtonAlt;
        newTranslationAltLabelLambda = new ComposableLambdaImpl(138005330, false, buttonLabelContent5);
        ButtonLabelContent buttonLabelContent6 = ButtonLabelContent.newTranslationButton;
        newTranslationLabelLambda = new ComposableLambdaImpl(2081508561, false, buttonLabelContent6);
    }
}
