/*
 * Builds one view model per get, choosing the class by index 0 to 19 as RepositoryModule assigns
 * it. Each branch asks AppModule for new repositories, session stores and auth managers, and it
 * pulls the cached TranslationHelper and NetworkUtils from AppModule's memoized providers. Two
 * view models therefore share those two objects and the DAOs, but no repository. RepositoryModule
 * supplies createLocalStore and the SavedStateHandle, and an index outside 0 to 19 throws
 * AssertionError.
 */
package app.translate.ui;

import app.auth.login.AuthManager;
import app.camera2.TranslationHelper;
import dagger.internal.Provider;
import kotlinx.coroutines.flow.StateFlowKt;
import app.language.FeatureFlags;
import androidx.lifecycle.SavedStateHandle;
import app.remote.RemoteStore;
import app.options.TranslationOptions;
import app.session.SessionStore;
import app.support.SecureRandomSource;
import app.support2.NetworkChecker;
import com.zoho.translate.utils.NetworkUtils;
import app.translate.ChatViewModel;
import app.translate.ConversationSearchViewModel;
import app.translate.ConversationViewModel;
import app.translate.FeedbackViewModel;
import app.translate.TranslateViewModel;
import app.translate.ImageTranslateViewModel;
import app.translate.LanguageViewModel;
import app.translate.LicensesViewModel;
import app.translate.LiveTranslateViewModel;
import app.translate.OcrResultUiState;
import app.translate.PreferenceViewModel;
import app.translate.RemoteStoreRepositoryKt;
import app.translate.SessionViewModel;
import app.translate.TextTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.TranslationViewModel2;
import app.translate.TranslationViewModel3;
import app.translate.UserSessionViewModel;
import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;

/**
 * A class-level {@link Provider} behavior selected by {@code index}.
 */
public final class ServiceProvider implements Provider {
    public final AppModule module;
    public final RepositoryModule repository;
    public final int index;

    public ServiceProvider(AppModule module, RepositoryModule repository, int index) {
        this.module = module;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Object get() {
        RepositoryModule scope = this.repository;
        AppModule self = this.module;
        switch (index) {
            // Worked count: this branch creates four SessionStore objects, one directly, one
            // inside createSessionStore and two inside createTranslationClient.
            case 0: {
                SessionStore sessionStore = self.createDatabase();
                AuthManager authManager = self.createSessionStore();
                LanguageRepository languageRepository = self.createTranslationClient();
                return new TranslateViewModel(sessionStore, authManager, languageRepository);
            }
            case 1: {
                SessionStore sessionStore = self.createDatabase();
                LanguageRepository languageRepository = self.createTranslationClient();
                // Comes from a DoubleCheck provider, so every view model gets the same
                // TranslationHelper.
                TranslationHelper translationHelper = (TranslationHelper) self.languageProvider.get();
                TranslationRepository translationRepository = self.createRepository();
                return new TranslationViewModel3(sessionStore, languageRepository, translationHelper, translationRepository);
            }
            case 2: {
                TranslationRepository translationRepository = self.createRepository();
                NetworkChecker networkChecker = self.createPreferences();
                // createRemoteStore builds its own repositories, so ChatViewModel ends up with two
                // separate TranslationRepository objects: the one passed directly and the one
                // inside RemoteStore.
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                return new ChatViewModel(translationRepository, networkChecker, remoteStore);
            }
            case 3: {
                TranslationRepository translationRepository = self.createRepository();
                LanguageRepository languageRepository = self.createTranslationClient();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                return new ConversationSearchViewModel(translationRepository, languageRepository, RemoteStoreRepositoryKt.widgetRepository(remoteStore));
            }
            case 4: {
                FeatureFlags featureFlags = RepositoryModule.createLocalStore(scope);
                TranslationRepository translationRepository = self.createRepository();
                LanguageRepository languageRepository = self.createTranslationClient();
                FeatureFlags defaultFlags = new FeatureFlags(11);
                SessionStore sessionStore = self.createDatabase();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                return new TranslationViewModel2(translationRepository, languageRepository, sessionStore, remoteStore);
            }
            case 5: {
                LanguageRepository languageRepository = self.createTranslationClient();
                TranslationRepository translationRepository = self.createRepository();
                FeatureFlags featureFlags = RepositoryModule.createLocalStore(scope);
                return new ImageTranslateViewModel(languageRepository, translationRepository);
            }
            case 6: {
                LanguageRepository languageRepository = self.createTranslationClient();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                TranslationHelper translationHelper = (TranslationHelper) self.languageProvider.get();
                // The shared NetworkUtils from the index 6 provider, the same object in every
                // branch that asks for it.
                NetworkUtils translatorCache = (NetworkUtils) self.imageTranslatorProvider.get();
                return new TranslationHomeViewModel(languageRepository, RemoteStoreRepositoryKt.widgetRepository(remoteStore), translationHelper, translatorCache);
            }
            case 7: {
                TranslationHelper translationHelper = (TranslationHelper) self.languageProvider.get();
                // The context is checked here because this branch passes it straight to the view
                // model.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(self.application);
                Preconditions.checkNotNull(context);
                return new LiveTranslateViewModel(translationHelper, context);
            }
            case 8: {
                LanguageRepository languageRepository = self.createTranslationClient();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                NetworkUtils translatorCache = (NetworkUtils) self.imageTranslatorProvider.get();
                return new LanguageViewModel(languageRepository, remoteStore, translatorCache);
            }
            case 9: {
                RepositoryModule.createLocalStore(scope);
                self.createRepository();
                LanguageRepository languageRepository = self.createTranslationClient();
                new FeatureFlags(11);
                self.createDatabase();
                AppModule.createRemoteStore(self);
                self.createPreferences();
                SessionViewModel sessionViewModel = new SessionViewModel();
                StateFlowKt.MutableStateFlow(new OcrResultUiState());
                // SessionViewModel is built with no arguments. The language repository made above
                // serves only this refreshLanguages call, which runs each time the provider is
                // asked.
                languageRepository.refreshLanguages("", false);
                return sessionViewModel;
            }
            case 10: {
                // Takes no dependencies, so the graph contributes nothing here.
                return new PreferenceViewModel();
            }
            case 11: {
                LanguageRepository languageRepository = self.createTranslationClient();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                TranslationRepository translationRepository = self.createRepository();
                AuthManager authManager = self.createSessionStore();
                NetworkUtils translatorCache = (NetworkUtils) self.imageTranslatorProvider.get();
                SecureRandomSource compatDispatcher = new SecureRandomSource((byte) 0, 5);
                // scope.module is the same AppModule as self, since RepositoryModule builds its
                // providers with the module it stores.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(scope.module.application);
                Preconditions.checkNotNull(context);
                TranslationOptions resourceProvider = new TranslationOptions(context);
                return new UserSessionViewModel(languageRepository, remoteStore, translationRepository, authManager, translatorCache, compatDispatcher, resourceProvider);
            }
            case 12: {
                LanguageRepository languageRepository = self.createTranslationClient();
                TranslationRepository translationRepository = self.createRepository();
                return new TextTranslateViewModel(languageRepository, translationRepository);
            }
            case 13: {
                SessionStore sessionStore = self.createDatabase();
                return new LicensesViewModel(sessionStore);
            }
            case 14: {
                TranslationRepository translationRepository = self.createRepository();
                LanguageRepository languageRepository = self.createTranslationClient();
                return new FeedbackViewModel(languageRepository, translationRepository);
            }
            case 15: {
                TranslationRepository translationRepository = self.createRepository();
                LanguageRepository languageRepository = self.createTranslationClient();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                return new ConversationViewModel(translationRepository, languageRepository, remoteStore);
            }
            case 16: {
                LanguageRepository languageRepository = self.createTranslationClient();
                TranslationRepository translationRepository = self.createRepository();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                NetworkUtils translatorCache = (NetworkUtils) self.imageTranslatorProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(self.application);
                Preconditions.checkNotNull(context);
                TranslationViewModel feedbackViewModel = new TranslationViewModel(languageRepository, translationRepository, remoteStore, translatorCache, context);
                scope.module.createSessionStore();
                return feedbackViewModel;
            }
            case 17: {
                TranslationRepository translationRepository = self.createRepository();
                LanguageRepository languageRepository = self.createTranslationClient();
                RemoteStore remoteStore = AppModule.createRemoteStore(self);
                NetworkUtils translatorCache = (NetworkUtils) self.imageTranslatorProvider.get();
                AuthManager authManager = self.createSessionStore();
                // The only branch that reads the SavedStateHandle, which belongs to this screen's
                // RepositoryModule.
                SavedStateHandle lifecycleScope = scope.scope;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(scope.module.application);
                Preconditions.checkNotNull(context);
                TranslationOptions resourceProvider = new TranslationOptions(context);
                return new TranslateScreenViewModel(translationRepository, languageRepository, remoteStore, translatorCache, authManager, lifecycleScope, resourceProvider);
            }
            case 18: {
                // The licences page's list, read from the bundled assets (as LicensesViewModel reads it).
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(self.application);
                Preconditions.checkNotNull(context);
                return new com.zoho.translate.viewmodels.ThirdPartyLibsViewModel(new com.zoho.translate.utils.StorageUtils(context));
            }
            case 19: {
                // The translation feedback page's: Layer A's repositories (sendFeedback, getLanguageByCode), as the widgets build them.
                return new com.zoho.translate.viewmodels.TranslateFeedbackViewModel(self.widgetTranslationRepository(), self.widgetLanguageRepository());
            }
            default: {
                // RepositoryModule creates only indices 0 to 19; any other index fails at the
                // first get rather than at construction.
                throw new AssertionError(index);
            }
        }
    }
}
