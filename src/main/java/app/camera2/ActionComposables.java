package app.camera2;

/**
 * Composable lambdas for the action buttons, each built on an OverlayContent kind.
 */
public abstract class ActionComposables {
    public static final F0.d_2 closeButtonLambda = new F0.d_2(-1603382779, OverlayContent.closeButtonContent, false);
    public static final F0.d_2 swapLanguagesLambda = new F0.d_2(1397446569, OverlayContent.swapLanguagesContent, false);
    public static final F0.d_2 pickGalleryLambda = new F0.d_2(-385853380, OverlayContent.pickGalleryContent, false);
    public static final F0.d_2 rescanLambda = new F0.d_2(1773097336, OverlayContent.rescanContent, false);
}
