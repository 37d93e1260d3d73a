/*
 * Runs one of four setup routines for an activity when its context becomes available, chosen by
 * the kind given at construction. Each branch casts the stored activity to the class that kind
 * expects, then either hands off to a dedicated listener or fills in fields directly. A kind that
 * does not match the activity's real class fails with ClassCastException at that cast.
 */
package app.translate.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zoho.translate.ExplicitShareActivity;
import com.zoho.translate.LaunchActivity;
import com.zoho.translate.ShortCutFeedbackActivity;

import app.options.TranslationOptions;

import dagger.hilt.internal.Preconditions;

public final class ComponentInjectListener implements OnContextAvailableListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ComponentInjectListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context activityContext) {
        switch (this.kind) {
            case 0:
                new ExplicitShareInjectListener((ExplicitShareActivity) this.activity).onContextAvailable(activityContext);
                return;
            case 1:
                LaunchActivity launchActivity = (LaunchActivity) this.activity;
                // The injected flag lets this branch run once per activity instance, so a repeated
                // callback keeps the first session store and options.
                if (!launchActivity.injected) {
                    launchActivity.injected = true;
                    AppModule appModule = ((AppComponent) ((ModuleMarker) launchActivity.generatedComponent())).appModule;
                    launchActivity.loginHelper = appModule.createSessionStore();
                    // The options are built from the module's application context, not from
                    // activityContext; checkNotNull throws NullPointerException if that context is
                    // null.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule.application);
                    Preconditions.checkNotNull(context);
                    launchActivity.translationOptions = new TranslationOptions(context);
                    return;
                }
                return;
            case 2:
                new ShortCutFeedbackInjectListener((ShortCutFeedbackActivity) this.activity).onContextAvailable(activityContext);
                return;
            default:
                // The view factory is installed before the delegate's onCreate, which receives any
                // state saved under the androidx:appcompat key; consumeRestoredStateForKey hands
                // that state over once and returns null when nothing was saved.
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
        }
    }
}
