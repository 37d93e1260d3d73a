/*
 * Holds two shared composable lambdas with fixed group keys, wrapping the search icon and theme
 * label cases of SettingsContentLambda.
 */
package app.feedback;

import kotlin.jvm.functions.Function2;

public abstract class AccountComposables {
    public static final Function2 lambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(275694900, false, SettingsContentLambda.INSTANCE_2);
    public static final Function2 lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(410324742, false, SettingsContentLambda.INSTANCE_3);
}
