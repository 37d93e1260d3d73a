/*
 * Static composable lambdas used as tile icon styles, each built once at class load. Four wrap
 * ButtonIconContent icons (back, menu, close and search), and moreStyle wraps the
 * PaddedIconContent bar.
 */
package app.firstrun2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class TileStyles {

    public static final Function2 conversationStyle;
    public static final Function2 groupStyle;
    public static final Function2 directStyle;
    public static final Function2 channelStyle;
    public static final Function2 moreStyle;
    /** One progress dot, invoked with its size (boxed Dp) and colour (boxed Color). */
    public static final ComposableLambdaImpl dot = new ComposableLambdaImpl(-1586232421, false, new ProgressDotContent());

    static {
        // dot is already created when this block runs, because static field initializers and
        // static blocks run in source order.
        ButtonIconContent buttonIconContent = ButtonIconContent.backIcon;
        conversationStyle = new ComposableLambdaImpl(32554230, false, buttonIconContent);
        ButtonIconContent buttonIconContent2 = ButtonIconContent.menuIcon;
        groupStyle = new ComposableLambdaImpl(914104621, false, buttonIconContent2);
        ButtonIconContent buttonIconContent3 = ButtonIconContent.closeIcon;
        directStyle = new ComposableLambdaImpl(162804397, false, buttonIconContent3);
        ButtonIconContent buttonIconContent4 = ButtonIconContent.searchIcon;
        channelStyle = new ComposableLambdaImpl(1224172836, false, buttonIconContent4);
        // moreStyle wraps the shared PaddedIconContent.INSTANCE rather than a new object.
        PaddedIconContent paddedIconContent = PaddedIconContent.INSTANCE;
        moreStyle = new ComposableLambdaImpl(-1196131561, false, paddedIconContent);
    }
}
