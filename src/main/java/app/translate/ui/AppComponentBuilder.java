package app.translate.ui;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds an activity's component (AppComponent) inside its activity-retained component (ScopeComponent); Hilt's
 * activity component manager asks ScopeComponent for it when an activity first needs its component.
 */
public final class AppComponentBuilder implements ActivityComponentBuilder {
    public final AppModule appModule;
    public final ScopeComponent scopeComponent;
    public Activity activity;

    public AppComponentBuilder(AppModule appModule, ScopeComponent scopeComponent) {
        this.appModule = appModule;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public AppComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new AppComponent(this.appModule, this.scopeComponent);
    }
}
