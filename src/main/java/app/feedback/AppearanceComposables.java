/*
 * Holds shared composable lambdas with fixed keys: the ok and cancel button labels from
 * AppearanceContentLambda, a SettingsEntry body, and the two account button labels.
 */
package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppearanceComposables {
    public static final ComposableLambda lambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1024711446, false, AppearanceContentLambda.INSTANCE_2);
    public static final ComposableLambda lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(777847661, false, AppearanceContentLambda.INSTANCE_3);
    /**
     * Unlike the two button-label entries above, this wraps a two-argument SettingsContentLambda
     * (case 4), so it takes no receiver scope.
     */
    public static final ComposableLambda lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1123678861, false, SettingsContentLambda.INSTANCE_4);
    /** Labels of the settings top bar's account button (ScreenContentLambda kind 0): sign out, sign in. */
    public static final kotlin.jvm.functions.Function3 LightContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1386429315, false, new AccountButtonLabel(com.zoho.translate.R.string.sign_out));
    public static final kotlin.jvm.functions.Function3 DarkContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1718530236, false, new AccountButtonLabel(com.zoho.translate.R.string.sign_in));
}
