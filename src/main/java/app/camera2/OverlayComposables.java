/*
 * Holds four shared composable lambdas under fixed keys. Two three-argument ones are built from
 * the TextButtonLabel values. Two two-argument ones render the overlay's header hint
 * (OverlayContent kind 0) and empty-state hint (kind 1).
 */
package app.camera2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class OverlayComposables {
    public static final Function3 primaryContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1979636961, false, TextButtonLabel.PRIMARY);
    public static final Function3 secondaryContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2049284835, false, TextButtonLabel.SECONDARY);
    public static final Function2 headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1331600792, false, OverlayContent.headerContent);
    public static final Function2 emptyStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1296776855, false, OverlayContent.emptyStateContent);
}
