/*
 * Keeps a set of composable content lambdas, each created once when the class loads and wrapped in
 * a ComposableLambdaImpl with its own fixed integer key. Some wrap shared instances from
 * TextButtonLabels and ComposableContentSwitch. The rest are inline bodies that either show the
 * keyboard icon or delegate to HomeDialogParts. Every caller reads the same static wrapper
 * objects.
 */
package app.translate.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.IconBridge;
import kotlin.Unit;

public abstract class ComposableLambdaCache {


    /**
     * The primary and secondary label wrappers hold TextButtonLabels.USE_LANGUAGE and
     * OPEN_LANGUAGE_LIST.
     */
    public static final Function2 primaryLabelLambda;
    public static final Function2 secondaryLabelLambda;
    /**
     * The header, subtitle, translate button, divider icon and arrow icon wrappers hold the
     * matching ComposableContentSwitch constants.
     */
    public static final Function2 headerTextLambda;
    public static final Function2 subtitleTextLambda;
    public static final Function2 translateButtonLambda;
    public static final Function2 dividerIconLambda;
    public static final Function2 arrowIconLambda;
    // The Cancel label of a dialog's dismiss button.
    public static final Function3 buttonLabel;
    // The type-mode button's content: the keyboard icon in the content colour.
    public static final Function2 buttonContent;
    // The home screen's guest auto-translate dialog: its title and its text.
    public static final Function2 dialogTitle;
    public static final Function2 dialogText;
    // The home screen's favourites button content: the favourites icon.
    public static final Function2 iconButtonContent;

    static {
        // Each wrapper gets its own integer key, and all twelve keys differ.
        primaryLabelLambda = new ComposableLambdaImpl(618286759, false, TextButtonLabels.USE_LANGUAGE);
        secondaryLabelLambda = new ComposableLambdaImpl(-573371479, false, TextButtonLabels.OPEN_LANGUAGE_LIST);
        headerTextLambda = new ComposableLambdaImpl(-1390047058, false, ComposableContentSwitch.HEADER_TEXT);
        subtitleTextLambda = new ComposableLambdaImpl(161607471, false, ComposableContentSwitch.SUBTITLE_TEXT);
        translateButtonLambda = new ComposableLambdaImpl(137395074, false, ComposableContentSwitch.TRANSLATE_BUTTON);
        dividerIconLambda = new ComposableLambdaImpl(-1577917890, false, ComposableContentSwitch.DIVIDER_ICON);
        arrowIconLambda = new ComposableLambdaImpl(1398696982, false, ComposableContentSwitch.ARROW_ICON);
        buttonLabel = new ComposableLambdaImpl(-1123508367, false, TextButtonLabels.CANCEL);
        buttonContent = new ComposableLambdaImpl(-1581437150, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Every inline body skips when the low two bits of the changed flags equal 2 and the
            // composer reports skipping.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // A null content description leaves the icon without an accessibility label.
                IconBridge.Icon(KeyboardKt.getKeyboard(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        });
        dialogTitle = new ComposableLambdaImpl(-1934162127, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The title, text and favourites bodies all delegate to HomeDialogParts and pass
                // zero changed flags.
                HomeDialogParts.dialogTitle(composer, 0);
            }
            return Unit.INSTANCE;
        });
        dialogText = new ComposableLambdaImpl(-845219982, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                HomeDialogParts.dialogText(composer, 0);
            }
            return Unit.INSTANCE;
        });
        iconButtonContent = new ComposableLambdaImpl(1150227463, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                HomeDialogParts.favouritesIcon(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }


}
