/*
 * The activity-retained scope of the Hilt graph: it gives out builders for activity components
 * that share this scope, plus one retained lifecycle for the whole scope.
 */
package app.translate.ui;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ScopeComponent implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final ScopeComponent self = this;
    public final AppModule container;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the RetainedLifecycleImpl and every later
     * call returns that same object.
     */
    public final Provider serviceProvider;

    public ScopeComponent(AppModule appModule) {
        this.container = appModule;
        ObjectFactory objectFactory = new ObjectFactory();
        this.serviceProvider = DoubleCheck.provider(objectFactory);
    }

    /** The builder of an activity's component (AppComponent) inside this retained scope. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder, but every builder shares this scope and its
        // container.
        return new AppComponentBuilder(this.container, this);
    }

    /** The retained lifecycle the service provider holds, one per scope. */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because ObjectFactory produces only RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) this.serviceProvider.get();
    }
}
