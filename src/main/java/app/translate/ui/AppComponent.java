package app.translate.ui;

import java.util.Collections;
import java.util.Map;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

/**
 * Combines the app module and scope component to satisfy several component interfaces.
 */
public final class AppComponent implements ExplicitShareComponent, ModuleMarker, TranslationRepository, ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint {
    public final AppModule appModule;
    public final ScopeComponent scopeComponent;

    public AppComponent(AppModule appModule, ScopeComponent scopeComponent) {
        this.appModule = appModule;
        this.scopeComponent = scopeComponent;
    }

    /** Class-name keys, each mapped to true. */
    public final Map a() {
        java.util.LinkedHashMap builder = new java.util.LinkedHashMap();
        Boolean present = Boolean.TRUE;
        Map keys = builder;
        keys.put("s8.e", present);
        keys.put("s8.p", present);
        keys.put("s8.v", present);
        keys.put("s8.H", present);
        keys.put("s8.S", present);
        keys.put("s8.f0", present);
        keys.put("s8.A0", present);
        keys.put("s8.l1", present);
        keys.put("s8.s1", present);
        keys.put("s8.w1", present);
        keys.put("s8.L1", present);
        keys.put("s8.V1", present);
        keys.put("s8.f2", present);
        keys.put("s8.i2", present);
        keys.put("s8.k2", present);
        keys.put("s8.p2", present);
        keys.put("s8.L2", present);
        keys.put("s8.V2", present);
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        return LazyClassKeyMap.of(map);
    }

    /**
     * Hilt's view-model factory for this activity: the view models keyed in a(), each built in a new view-model
     * component (RepositoryModule) of this activity's retained scope.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), new RepositoryModuleBuilder(this.appModule, this.scopeComponent));
    }
}
