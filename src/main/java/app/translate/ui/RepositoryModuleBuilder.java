/*
 * Gathers what one view model's component needs and then builds RepositoryModule from the
 * application graph, the activity-retained component and the saved state handle. The two setters
 * must both be called before build, and each returns this so the calls can be chained.
 */
package app.translate.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component (RepositoryModule) for one view model, with the saved state handle Hilt's
 * view-model factory hands in; the activity component (AppComponent) gives it to the factory.
 */
public final class RepositoryModuleBuilder implements ViewModelComponentBuilder {
    public final AppModule appModule;
    public final ScopeComponent scopeComponent;
    /**
     * Both stay null until their setters run, and build rejects a null value.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public RepositoryModuleBuilder(AppModule appModule, ScopeComponent scopeComponent) {
        this.appModule = appModule;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public RepositoryModuleBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle throws at once, from checkNotNull, rather than later in build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public RepositoryModuleBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both requirements are checked in this order, so a builder missing both reports the saved
        // state handle first.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new RepositoryModule(this.appModule, this.scopeComponent, this.savedStateHandle);
    }
}
