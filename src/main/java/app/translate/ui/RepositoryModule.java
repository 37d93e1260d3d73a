/*
 * Holds the per-screen part of the graph. It keeps the AppModule and a SavedStateHandle and
 * creates twenty ServiceProviders, indices 0 to 19, each pointing back at both. Hilt's factory
 * looks a view model class up in getHiltViewModelMap and calls the matching provider, which builds
 * a new view model from AppModule's factory methods and, where needed, from createLocalStore or
 * the SavedStateHandle. None of the providers caches, so every request yields a new instance.
 */
package app.translate.ui;

import android.content.Context;

import app.binding.Binding;
import app.language.FeatureFlags;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.SavedStateHandle;
import app.scopes.RepositoryContract;
import app.session.SessionStore;

/**
 * Screen-level bindings: one provider per view model, each built from the
 * application graph.
 */
public final class RepositoryModule implements RepositoryContract, Binding {

    public final ServiceProvider homeViewModelProvider;
    public final ServiceProvider translateScreenViewModelProvider;
    public final ServiceProvider translationViewModelProvider;
    public final ServiceProvider userSessionViewModelProvider;
    public final ServiceProvider textTranslateViewModelProvider;
    public final ServiceProvider preferenceViewModelProvider;
    public final ServiceProvider sessionViewModelProvider;
    public final ServiceProvider languageViewModelProvider;
    public final ServiceProvider licensesViewModelProvider;
    public final ServiceProvider liveTranslateViewModelProvider;
    public final ServiceProvider imageTranslateViewModelProvider;
    public final ServiceProvider translationViewModel2Provider;
    public final ServiceProvider conversationSearchViewModelProvider;
    public final ServiceProvider chatViewModelProvider;
    public final ServiceProvider conversationViewModelProvider;
    public final ServiceProvider translationViewModel3Provider;
    public final ServiceProvider translationHomeViewModelProvider;
    public final ServiceProvider feedbackViewModelProvider;
    public final ServiceProvider thirdPartyLibsViewModelProvider;
    public final ServiceProvider translateFeedbackViewModelProvider;
    public final AppModule module;
    /**
     * Read only by index 17, which hands it to TranslateScreenViewModel.
     */
    public final SavedStateHandle scope;

    public RepositoryModule(AppModule module, ScopeComponent registry, SavedStateHandle scope) {
        this.module = module;
        this.scope = scope;
        // ServiceProvider's constructor only stores its arguments, so handing out this before the
        // remaining fields are set reads nothing half-built.
        this.homeViewModelProvider = new ServiceProvider(module, this, 0);
        this.conversationViewModelProvider = new ServiceProvider(module, this, 1);
        this.chatViewModelProvider = new ServiceProvider(module, this, 2);
        this.conversationSearchViewModelProvider = new ServiceProvider(module, this, 3);
        this.translationViewModel2Provider = new ServiceProvider(module, this, 4);
        this.imageTranslateViewModelProvider = new ServiceProvider(module, this, 5);
        this.liveTranslateViewModelProvider = new ServiceProvider(module, this, 6);
        this.licensesViewModelProvider = new ServiceProvider(module, this, 7);
        this.languageViewModelProvider = new ServiceProvider(module, this, 8);
        this.sessionViewModelProvider = new ServiceProvider(module, this, 9);
        this.preferenceViewModelProvider = new ServiceProvider(module, this, 10);
        this.textTranslateViewModelProvider = new ServiceProvider(module, this, 11);
        this.translationHomeViewModelProvider = new ServiceProvider(module, this, 12);
        this.userSessionViewModelProvider = new ServiceProvider(module, this, 13);
        this.translationViewModelProvider = new ServiceProvider(module, this, 14);
        this.translationViewModel3Provider = new ServiceProvider(module, this, 15);
        this.feedbackViewModelProvider = new ServiceProvider(module, this, 16);
        this.translateScreenViewModelProvider = new ServiceProvider(module, this, 17);
        this.thirdPartyLibsViewModelProvider = new ServiceProvider(module, this, 18);
        this.translateFeedbackViewModelProvider = new ServiceProvider(module, this, 19);
    }

    /**
     * Static so that ServiceProvider can reach it with the module instance; each call gives new
     * FeatureFlags over a new SessionStore. Indices 4, 5 and 9 call it.
     */
    public static FeatureFlags createLocalStore(RepositoryModule self) {
        AppModule appComponent = self.module;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
        Preconditions.checkNotNull(context);
        SessionStore sessionStore = appComponent.createDatabase();
        return new FeatureFlags(context, sessionStore);
    }

    /**
     * Hilt's view-model factory reads this map: each view model class (by name, the keys of AppComponent.a()) with the
     * provider that builds it. The class is the one the provider's branch in ServiceProvider.get builds; the provider
     * fields keep the names they had before the branches were matched to the classes by their constructors.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // Trace: "app.translate.LiveTranslateViewModel" maps to licensesViewModelProvider, index
        // 7, whose branch builds a LiveTranslateViewModel; "app.translate.TextTranslateViewModel"
        // maps to index 12, which builds a TextTranslateViewModel. The LinkedHashMap keeps
        // insertion order before LazyClassKeyMap.of wraps it.
        Map providers = new LinkedHashMap();
        providers.put("app.translate.TranslateViewModel", this.homeViewModelProvider);
        providers.put("app.translate.TranslationViewModel3", this.conversationViewModelProvider);
        providers.put("app.translate.ChatViewModel", this.chatViewModelProvider);
        providers.put("app.translate.ConversationSearchViewModel", this.conversationSearchViewModelProvider);
        providers.put("app.translate.TranslationViewModel2", this.translationViewModel2Provider);
        providers.put("app.translate.ImageTranslateViewModel", this.imageTranslateViewModelProvider);
        providers.put("app.translate.TranslationHomeViewModel", this.liveTranslateViewModelProvider);
        providers.put("app.translate.LiveTranslateViewModel", this.licensesViewModelProvider);
        providers.put("app.translate.LanguageViewModel", this.languageViewModelProvider);
        providers.put("app.translate.SessionViewModel", this.sessionViewModelProvider);
        providers.put("app.translate.PreferenceViewModel", this.preferenceViewModelProvider);
        providers.put("app.translate.UserSessionViewModel", this.textTranslateViewModelProvider);
        providers.put("app.translate.TextTranslateViewModel", this.translationHomeViewModelProvider);
        providers.put("app.translate.LicensesViewModel", this.userSessionViewModelProvider);
        providers.put("app.translate.FeedbackViewModel", this.translationViewModelProvider);
        providers.put("app.translate.ConversationViewModel", this.translationViewModel3Provider);
        providers.put("app.translate.TranslationViewModel", this.feedbackViewModelProvider);
        providers.put("app.translate.TranslateScreenViewModel", this.translateScreenViewModelProvider);
        providers.put("com.zoho.translate.viewmodels.ThirdPartyLibsViewModel", this.thirdPartyLibsViewModelProvider);
        providers.put("com.zoho.translate.viewmodels.TranslateFeedbackViewModel", this.translateFeedbackViewModelProvider);
        return LazyClassKeyMap.of(providers);
    }

    /** No view model of this graph takes assisted arguments. */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
