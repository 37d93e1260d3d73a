/*
 * Holds four shared composable lambdas. Each wraps one icon-drawing OverlayContent instance (kinds
 * 2 to 5) under its own fixed key, with false passed as the second ComposableLambdaImpl argument.
 */
package app.camera2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class ActionComposables {
    public static final Function2 closeButtonLambda = new ComposableLambdaImpl(-1603382779, false, OverlayContent.closeButtonContent);
    public static final Function2 swapLanguagesLambda = new ComposableLambdaImpl(1397446569, false, OverlayContent.swapLanguagesContent);
    public static final Function2 pickGalleryLambda = new ComposableLambdaImpl(-385853380, false, OverlayContent.pickGalleryContent);
    public static final Function2 rescanLambda = new ComposableLambdaImpl(1773097336, false, OverlayContent.rescanContent);
}
