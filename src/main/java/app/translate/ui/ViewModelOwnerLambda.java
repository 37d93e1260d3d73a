/*
 * Lazily supplies the activity's view-model factory (kind 0), view-model store (kind 1) or
 * creation extras (any other kind), read anew on each invoke.
 */
package app.translate.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zoho.translate.ShortCutFeedbackActivity;

/**
 * A class-level {@link Function0} behavior selected by {@code kind}.
 */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final ShortCutFeedbackActivity activity;

    public ViewModelOwnerLambda(ShortCutFeedbackActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                // getViewModelStore throws IllegalStateException if the activity is not yet
                // attached to its application, so invoke must not run before then.
                return activity.getViewModelStore();
            }
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
