/*
 * Holds the application graph and a saved state handle holder, then builds ScopeComponent from the
 * graph once the holder has been set.
 */
package app.translate.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (ScopeComponent) from the application graph; Hilt's activity-retained
 * component manager asks the application component for it (AppModule.retainedComponentBuilder).
 */
public final class ScopeComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppModule appModule;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ScopeComponentBuilder(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public ScopeComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // checkNotNull rejects a null holder at once with NullPointerException.
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // build fails if savedStateHandleHolder was never set, even though the component itself is
        // made from appModule alone.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ScopeComponent(this.appModule);
    }
}
