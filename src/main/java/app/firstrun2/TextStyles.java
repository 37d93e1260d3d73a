/*
 * Holds four composable lambdas built once when the class loads. Two wrap the ButtonIconContent
 * microphone and speaker icons, and two wrap ButtonLabelContent button texts.
 */
package app.firstrun2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class TextStyles {

    public static final Function2 primaryStyle;
    public static final Function2 secondaryStyle;
    public static final Function3 tertiaryStyle;
    public static final Function3 quaternaryStyle;

    static {
        ButtonIconContent buttonIconContent = ButtonIconContent.micIcon;
        // Each ComposableLambdaImpl gets its own fixed key, false for tracking, and a shared
        // content instance. The two label lambdas are typed Function3 because they take one more
        // argument than the icon ones.
        primaryStyle = new ComposableLambdaImpl(660739565, false, buttonIconContent);
        ButtonIconContent buttonIconContent2 = ButtonIconContent.speakerIcon;
        secondaryStyle = new ComposableLambdaImpl(509220836, false, buttonIconContent2);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.outlinedButtonText;
        tertiaryStyle = new ComposableLambdaImpl(-1225878160, false, buttonLabelContent);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.buttonText;
        quaternaryStyle = new ComposableLambdaImpl(-396937106, false, buttonLabelContent2);
    }
}
