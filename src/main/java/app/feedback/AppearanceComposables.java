package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * OK and Cancel labels, plus the settings entry body.
 */
public abstract class AppearanceComposables {
    public static final ComposableLambda lambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1024711446, false, AppearanceContentLambda.INSTANCE_2);
    public static final ComposableLambda lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(777847661, false, AppearanceContentLambda.INSTANCE_3);
    public static final ComposableLambda lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1123678861, false, SettingsContentLambda.INSTANCE_4);
}
