package app.camera2;

/**
 * Wraps OverlayContent instances as composable lambdas under fixed keys.
 */
public abstract class OverlayComposables {
    public static final F0.d_2 primaryContentLambda = new F0.d_2(1979636961, TextButtonLabel.PRIMARY, false);
    public static final F0.d_2 secondaryContentLambda = new F0.d_2(2049284835, TextButtonLabel.SECONDARY, false);
    public static final F0.d_2 headerLambda = new F0.d_2(-1331600792, OverlayContent.headerContent, false);
    public static final F0.d_2 emptyStateLambda = new F0.d_2(-1296776855, OverlayContent.emptyStateContent, false);
}
