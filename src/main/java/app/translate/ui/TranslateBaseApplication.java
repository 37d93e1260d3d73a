package app.translate.ui;

import android.app.Application;

import com.zoho.translate.TranslateApplication;

import java.util.Collections;
import java.util.Map;

import app.common.AnimationState;

/**
 * Builds the dependency component lazily and injects it once before the platform onCreate runs.
 */
public abstract class TranslateBaseApplication extends Application implements G8.b_2 {
    public boolean injected = false;
    public final E8.f_2 lazyComponent = new E8.f_2(new AnimationState(7, this));

    @Override
    public final Object c() {
        return this.lazyComponent.c();
    }

    @Override
    public void onCreate() {
        // Guards against running the injection more than once.
        if (!this.injected) {
            this.injected = true;
            AppEntryPoint entryPoint = (AppEntryPoint) this.lazyComponent.c();
            TranslateApplication application = (TranslateApplication) this;
            // Worker factories keyed by the worker's class name
            Map map = Collections.singletonMap("com.zoho.translate.widgets.workers.TranslateFavoriteWorker",
                    ((AppModule) entryPoint).favoriteWorkerFactory);
            application.appComponent = new f3.a_2(map);
        }
        // Called after injection so the app component already exists when base startup code runs.
        super.onCreate();
    }
}
