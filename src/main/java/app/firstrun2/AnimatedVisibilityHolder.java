package app.firstrun2;

/**
 * Holds the single composable lambda for the animated caption row (variant 0 of
 * ButtonLabelContent).
 */
public abstract class AnimatedVisibilityHolder {
    /**
     * The key 278137043 identifies this lambda's group, so it must not collide with other lambda
     * keys.
     */
    public static final F0.d_2 animatedVisibilityLambda = new F0.d_2(278137043, ButtonLabelContent.animatedVisibilityContent, false);
}
