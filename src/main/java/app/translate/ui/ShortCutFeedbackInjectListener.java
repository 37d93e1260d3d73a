/*
 * Injects ShortCutFeedbackActivity at most once, as soon as its context is available, by checking
 * that its generated component is a TranslationRepository.
 */
package app.translate.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.translate.ShortCutFeedbackActivity;

/**
 * Runs once the ShortCutFeedbackActivity's context is available and performs its one-time injection (kind 2 of
 * ComponentInjectListener, which delegates here).
 */
public final class ShortCutFeedbackInjectListener implements OnContextAvailableListener {
    public final ShortCutFeedbackActivity activity;

    public ShortCutFeedbackInjectListener(ShortCutFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context activityContext) {
        ShortCutFeedbackActivity shortCutFeedbackActivity = this.activity;
        // The flag is set before the cast, so a repeated callback returns without acting. A
        // component that is not a TranslationRepository throws ClassCastException, and the flag is
        // already true.
        if (!shortCutFeedbackActivity.injected) {
            shortCutFeedbackActivity.injected = true;
            ((TranslationRepository) shortCutFeedbackActivity.generatedComponent()).getClass();
            return;
        }
        return;
    }
}
