/*
 * Holds one shared composable lambda wrapping HomeLambdas.ONBOARDING, created once when the class
 * loads.
 */
package app.translate.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OnboardingComposables {
    public static final ComposableLambda content = new ComposableLambda(850319265, HomeLambdas.ONBOARDING, false);
}
