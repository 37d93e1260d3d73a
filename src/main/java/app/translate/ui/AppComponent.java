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
public final class AppComponent implements ExplicitShareComponent, ModuleMarker, TranslationRepository, ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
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
        keys.put("app.translate.TranslateViewModel", present);
        keys.put("app.translate.TranslationViewModel3", present);
        keys.put("app.translate.ChatViewModel", present);
        keys.put("app.translate.ConversationSearchViewModel", present);
        keys.put("app.translate.TranslationViewModel2", present);
        keys.put("app.translate.ImageTranslateViewModel", present);
        keys.put("app.translate.TranslationHomeViewModel", present);
        keys.put("app.translate.LiveTranslateViewModel", present);
        keys.put("app.translate.LanguageViewModel", present);
        keys.put("app.translate.SessionViewModel", present);
        keys.put("app.translate.PreferenceViewModel", present);
        keys.put("app.translate.UserSessionViewModel", present);
        keys.put("app.translate.TextTranslateViewModel", present);
        keys.put("app.translate.LicensesViewModel", present);
        keys.put("app.translate.FeedbackViewModel", present);
        keys.put("app.translate.ConversationViewModel", present);
        keys.put("app.translate.TranslationViewModel", present);
        keys.put("app.translate.TranslateScreenViewModel", present);
        // The licences page (Settings -> Libraries) shows Layer A's ThirdPartyLibraryView, whose hiltViewModel() asks for it.
        keys.put("com.zoho.translate.viewmodels.ThirdPartyLibsViewModel", present);
        // The translation feedback page (route TranslateFeedback) shows Layer A's TranslateFeedbackView, whose hiltViewModel() asks for it.
        keys.put("com.zoho.translate.viewmodels.TranslateFeedbackViewModel", present);
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        return LazyClassKeyMap.of(map);
    }

    /**
     * Hilt's view-model factory for this activity: the view models keyed in a(), each built in a new view-model
     * component (RepositoryModule) of this activity's retained scope.
     */
    /** The view models hiltViewModel() may build from a composable of this activity (the keys of a()). */
    @Override
    public final Map getViewModelKeys() {
        return a();
    }

    /** A new view-model component of this activity's retained scope, for hiltViewModel(). */
    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new RepositoryModuleBuilder(this.appModule, this.scopeComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), new RepositoryModuleBuilder(this.appModule, this.scopeComponent));
    }
}
