package app.translate.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.translate.ExplicitShareActivity;

/**
 * Runs once the ExplicitShareActivity's context is available and performs its one-time injection (kind 0 of
 * ComponentInjectListener, which delegates here).
 */
public final class ExplicitShareInjectListener implements OnContextAvailableListener {
    public final ExplicitShareActivity activity;

    public ExplicitShareInjectListener(ExplicitShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context activityContext) {
        ExplicitShareActivity explicitShareActivity = this.activity;
        // The injected flag stops a second context callback from injecting twice.
        if (!explicitShareActivity.injected) {
            explicitShareActivity.injected = true;
            ((ExplicitShareComponent) explicitShareActivity.generatedComponent()).getClass();
            return;
        }
        return;
    }
}
