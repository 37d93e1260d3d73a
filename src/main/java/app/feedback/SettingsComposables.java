/*
 * Holds shared composable lambdas with fixed keys: the feedback icon and label from
 * SettingsContentLambda, and the light and dark rows from AppearanceContentLambda.
 */
package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SettingsComposables {
    public static final ComposableLambda lambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1965585492, false, SettingsContentLambda.INSTANCE_0);
    /**
     * Light row body (icon plus label), used as AnimatedVisibility content.
     */
    public static final ComposableLambda lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(716630202, false, AppearanceContentLambda.INSTANCE_0);
    /**
     * Dark row body, label only.
     */
    public static final ComposableLambda lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(356239305, false, AppearanceContentLambda.INSTANCE_1);
    public static final ComposableLambda lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(583477715, false, SettingsContentLambda.INSTANCE_1);
    /** The attachment-limit notice of the feedback bottom bar (AnimatedVisibility content). */
    public static final ComposableLambda animatedContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1220488343, false, AttachmentLimitNotice.INSTANCE);
}
