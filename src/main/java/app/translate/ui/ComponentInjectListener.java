package app.translate.ui;

import android.content.Context;

import com.zoho.translate.ExplicitShareActivity;
import com.zoho.translate.LaunchActivity;
import com.zoho.translate.ShortCutFeedbackActivity;

import app.layout.measure.o4_2;

/**
 * Runs once the activity context is available and performs the one-time injection for the activity
 * type given by kind.
 */
public final class ComponentInjectListener implements d.b_2 {
    public final h.h_2 activity;
    public final int kind;

    public ComponentInjectListener(h.h_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(b.m_2 activityContext) {
        switch (this.kind) {
            case 0:
                ExplicitShareActivity explicitShareActivity = (ExplicitShareActivity) this.activity;
                // The injected flag stops a second context callback from injecting twice.
                if (!explicitShareActivity.injected) {
                    explicitShareActivity.injected = true;
                    ((ExplicitShareComponent) explicitShareActivity.c()).getClass();
                    return;
                }
                return;
            case 1:
                LaunchActivity launchActivity = (LaunchActivity) this.activity;
                if (!launchActivity.injected) {
                    launchActivity.injected = true;
                    AppModule appModule = ((AppComponent) ((ModuleMarker) launchActivity.c())).appContainer;
                    launchActivity.loginHelper = appModule.createSessionStore();
                    Context context = appModule.contextModule.R;
                    // The context passes through this call before the holder is built from it.
                    o4_2.a(context);
                    launchActivity.contextHolder = new Z4.i(context, 8);
                    return;
                }
                return;
            case 2:
                ShortCutFeedbackActivity shortCutFeedbackActivity = (ShortCutFeedbackActivity) this.activity;
                if (!shortCutFeedbackActivity.injected) {
                    shortCutFeedbackActivity.injected = true;
                    ((TranslationRepository) shortCutFeedbackActivity.c()).getClass();
                    return;
                }
                return;
            default:
                // The default kind restores the appcompat delegate state saved under the
                // "androidx:appcompat" key.
                h.h_2 appCompatActivity = this.activity;
                h.m_2 delegate = appCompatActivity.t();
                delegate.a();
                appCompatActivity.U.b.a("androidx:appcompat");
                delegate.e();
                return;
        }
    }
}
