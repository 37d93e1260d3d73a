package app.autosize.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/**
 * Stable composable lambdas for the tool view's copy, share and play button icons (the icon bodies
 * of ToolbarActionIcons); the keys must stay unique.
 */
public abstract class ToolViewIcons {
    public static final Function2 COPY = new ComposableLambdaImpl(-1198745313, false, ToolbarActionIcons.copyContentAction);
    public static final Function2 SHARE = new ComposableLambdaImpl(1733617950, false, ToolbarActionIcons.shareContentAction);
    public static final Function2 PLAY = new ComposableLambdaImpl(-630237415, false, ToolbarActionIcons.shareIconAction);
}
