/*
 * Application base that owns a lazily built component. In onCreate it sets the concrete
 * application's worker factory once, before the platform's onCreate runs.
 */
package app.translate.ui;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.zoho.translate.TranslateApplication;

import java.util.Collections;
import java.util.Map;

import app.common.AnimationState;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TranslateBaseApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    /**
     * The manager creates the component on the first generatedComponent call and returns that same
     * instance afterwards.
     */
    public final ApplicationComponentManager lazyComponent = new ApplicationComponentManager(new AnimationState(7, this));

    @Override
    public final Object generatedComponent() {
        return this.lazyComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag keeps a repeated onCreate from building a second factory.
        if (!this.injected) {
            this.injected = true;
            AppModule entryPoint = (AppModule) this.lazyComponent.generatedComponent();
            // Assumes the running application is a TranslateApplication; any other subclass fails
            // here with ClassCastException.
            TranslateApplication application = (TranslateApplication) this;
            // Worker factories keyed by the worker's class name
            Map map = Collections.singletonMap("com.zoho.translate.widgets.workers.TranslateFavoriteWorker",
                    entryPoint.preferencesProvider);
            application.dependency = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
        }
        super.onCreate();
    }
}
