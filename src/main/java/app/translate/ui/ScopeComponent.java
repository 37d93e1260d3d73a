package app.translate.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The service provider wraps a new ObjectFactory and is built once per scope.
 */
public final class ScopeComponent implements ActivityRetainedComponent, GeneratedComponent {
    public final ScopeComponent self = this;
    public final AppModule container;
    public final Provider serviceProvider;

    public ScopeComponent(AppModule appModule) {
        this.container = appModule;
        ObjectFactory objectFactory = new ObjectFactory();
        this.serviceProvider = DoubleCheck.provider(objectFactory);
    }
}
