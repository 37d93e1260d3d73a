package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Icon and title used by the account section.
 */
public abstract class AccountComposables {
    public static final ComposableLambda lambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(275694900, false, SettingsContentLambda.INSTANCE_2);
    public static final ComposableLambda lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(410324742, false, SettingsContentLambda.INSTANCE_3);
}
