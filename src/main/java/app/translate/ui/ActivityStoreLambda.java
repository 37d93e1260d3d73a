/*
 * Lazily supplies one of three view-model sources from a LaunchActivity, chosen by kind: 0 gives
 * the default view-model factory, 1 the ViewModelStore, and any other value the default creation
 * extras. Nothing is read from the activity until invoke() runs.
 */
package app.translate.ui;

import com.zoho.translate.LaunchActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final LaunchActivity activity;

    public ActivityStoreLambda(LaunchActivity launchActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
