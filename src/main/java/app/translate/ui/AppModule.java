/*
 * Builds every application-wide object that the screens and widgets need. The constructor wraps
 * seven DatabaseProvider branches, indices 0 to 6, in memoizing providers. The create methods and
 * the widget methods build new objects on each call and reach the shared DAOs, TranslationHelper
 * and NetworkUtils only through those providers. ServiceProvider and RepositoryModule call these
 * methods to assemble view models, and the two receiver inject methods hand a new WidgetRepository
 * to each broadcast.
 */
package app.translate.ui;

import android.content.Context;

import app.auth.login.AuthManager;
import app.binding.Binding;
import app.camera2.TranslationHelper;
import app.context.ContextHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import app.inject.Injector;
import app.language.LanguageSource;
import dagger.internal.Preconditions;
import com.zoho.translate.utils.OcrLanguageUtils;
import app.remote.RemoteStore;
import app.session.SessionStore;
import app.support2.NetworkChecker;
import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.database.dao.TranslationDetailsDao;
import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;

import com.zoho.translate.networkhelpers.APIClient;
import com.zoho.translate.utils.InternetStateListener;
import com.zoho.translate.utils.OfflineHelper;
import com.zoho.translate.utils.StorageUtils;
import com.zoho.translate.widgets.WidgetHandler;
import com.zoho.translate.widgets.WidgetRepository;
import com.zoho.translate.widgets.receiver.TranslateFavoriteReceiver;
import com.zoho.translate.widgets.receiver.TranslateOptionsReceiver;
import com.zoho.translate.widgets.receiver.TranslateFavoriteReceiver_GeneratedInjector;
import com.zoho.translate.widgets.receiver.TranslateOptionsReceiver_GeneratedInjector;
import com.zoho.translate.zohologin.ZLoginHelper;

/**
 * Application-scoped dependency graph. Singleton bindings are held in memoized
 * providers; the other bindings are built anew on every call.
 */
public final class AppModule implements ModuleComponent, Injector, Binding, TranslateFavoriteReceiver_GeneratedInjector, TranslateOptionsReceiver_GeneratedInjector {

    public final AppModule self;
    public final Provider databaseProvider;
    public final ApplicationContextModule application;
    /**
     * Index 4 branch, cast to TranslationHelper and shared by every view model that takes one.
     */
    public final Provider languageProvider;
    /**
     * Index 0 branch under SingleCheck, which caches its first result without locking, so
     * concurrent first calls may run the branch more than once.
     */
    public final Provider preferencesProvider;
    /**
     * Index 1 branch; the translation repositories cast its result to TranslationDetailsDao.
     */
    public final Provider repositoryProvider;
    /**
     * Index 6 branch; ServiceProvider casts its result to NetworkUtils.
     */
    public final Provider imageTranslatorProvider;
    /**
     * Index 5 branch, cast to OcrLanguageDao by both language repository builders.
     */
    public final Provider translatorProvider;
    /**
     * Index 3 branch, cast to LanguageDao; both kinds of repository share this one instance.
     */
    public final Provider translationClientProvider;

    public AppModule(ApplicationContextModule application) {
        this.self = this;
        this.application = application;
        DatabaseProvider processFrameTask = new DatabaseProvider(this, 0);
        Provider memoizedProvider = SingleCheck.provider(processFrameTask);
        this.preferencesProvider = memoizedProvider;
        // DoubleCheck calls its branch at most once, on the first get and under a lock, so each of
        // these six values is one instance per AppModule; nothing is built during construction.
        this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(this, 2));
        this.repositoryProvider = DoubleCheck.provider(new DatabaseProvider(this, 1));
        this.translationClientProvider = DoubleCheck.provider(new DatabaseProvider(this, 3));
        this.languageProvider = DoubleCheck.provider(new DatabaseProvider(this, 4));
        this.translatorProvider = DoubleCheck.provider(new DatabaseProvider(this, 5));
        this.imageTranslatorProvider = DoubleCheck.provider(new DatabaseProvider(this, 6));
    }

    /**
     * Static, and it builds its own language and translation repositories, so a caller that also
     * asked for those gets separate instances.
     */
    public static RemoteStore createRemoteStore(AppModule self) {
        LanguageRepository languageRepository = self.createTranslationClient();
        TranslationRepository translationRepository = self.createRepository();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(self.application);
        // checkNotNull throws NullPointerException here if provideContext returned null, before
        // anything is built.
        Preconditions.checkNotNull(context);
        return new RemoteStore(languageRepository, translationRepository, new ContextHolder(context, 8));
    }

    /**
     * Builds a new NetworkChecker on each call, so createRepository and the chat branch each get
     * their own.
     */
    public final NetworkChecker createPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        Preconditions.checkNotNull(context);
        return new NetworkChecker(context);
    }

    /**
     * Each call gives a new repository over new helpers; only the two DAOs are shared. It calls
     * createDatabase twice, once for languageSource.session and once inside createSessionStore, so
     * the repository sees two distinct SessionStore objects.
     */
    public final LanguageRepository createTranslationClient() {
        ApplicationContextModule application = this.application;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(application);
        Preconditions.checkNotNull(context);
        LanguageDao languageDao = (LanguageDao) this.translationClientProvider.get();
        OcrLanguageDao ocrLanguageDao = (OcrLanguageDao) this.translatorProvider.get();
        OcrLanguageUtils ocrLanguageStore = new OcrLanguageUtils();
        Preconditions.checkNotNull(ApplicationContextModule_ProvideContextFactory.provideContext(application));
        LanguageSource languageSource = new LanguageSource(12, false);
        // The session is assigned before the source is handed to the repository.
        languageSource.session = createDatabase();
        AuthManager authManager = createSessionStore();
        LanguageRepository languageRepository = new LanguageRepository(
                context, languageDao, ocrLanguageDao, ocrLanguageStore, languageSource, authManager);
        // Each repository gets its own APIClient, set after the repository is constructed.
        languageRepository.apiClient = new APIClient();
        return languageRepository;
    }

    /**
     * Returns a new SessionStore over the application context on every call; nothing here caches
     * it.
     */
    public final SessionStore createDatabase() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        Preconditions.checkNotNull(context);
        return new SessionStore(context);
    }

    /**
     * Worked count: createDatabase runs three times per call (directly, inside createSessionStore
     * and for languageSource.session), so one TranslationRepository holds three separate
     * SessionStore objects, while both DAOs and the TranslationHelper are the cached instances.
     */
    public final TranslationRepository createRepository() {
        NetworkChecker networkChecker = createPreferences();
        TranslationDetailsDao translationDetailsDao = (TranslationDetailsDao) this.repositoryProvider.get();
        LanguageDao languageDao = (LanguageDao) this.translationClientProvider.get();
        SessionStore sessionStore = createDatabase();
        AuthManager authManager = createSessionStore();
        Preconditions.checkNotNull(ApplicationContextModule_ProvideContextFactory.provideContext(this.application));
        LanguageSource languageSource = new LanguageSource(12, false);
        languageSource.session = createDatabase();
        TranslationHelper translationHelper = (TranslationHelper) this.languageProvider.get();
        TranslationRepository translationRepository = new TranslationRepository(
                networkChecker, translationDetailsDao, languageDao,
                sessionStore, authManager, languageSource, translationHelper);
        translationRepository.apiClient = new APIClient();
        return translationRepository;
    }

    /**
     * Returns an AuthManager over a new SessionStore of its own, not one shared with the caller's.
     */
    public final AuthManager createSessionStore() {
        Object companion = AuthManager.Companion;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        Preconditions.checkNotNull(context);
        SessionStore sessionStore = createDatabase();
        return new AuthManager(context, sessionStore);
    }

    /** The builder of an activity's retained component (ScopeComponent) in this graph. */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ScopeComponentBuilder(this);
    }

    /**
     * The home-screen widgets' repository, which the widget receivers and the favourite widget's worker take: built
     * anew on each call over new language and translation repositories of the widgets' kind; only the DAOs are
     * shared.
     */
    public final WidgetRepository widgetRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        // One call builds three ZLoginHelpers and two OfflineHelpers: each widget repository makes
        // its own, and one more login helper goes to WidgetRepository itself.
        return new WidgetRepository(widgetLanguageRepository(), widgetTranslationRepository(), widgetLoginHelper(), new WidgetHandler(context));
    }

    /** The widgets' translation repository, with its own API client. */
    public final com.zoho.translate.repositories.TranslationRepository widgetTranslationRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        // Unlike createRepository, this takes an InternetStateListener and a StorageUtils, each
        // new, and reuses only the two DAO providers.
        com.zoho.translate.repositories.TranslationRepository repository = new com.zoho.translate.repositories.TranslationRepository(new InternetStateListener(context),
                (TranslationDetailsDao) this.repositoryProvider.get(), (LanguageDao) this.translationClientProvider.get(), new StorageUtils(context), widgetLoginHelper(), widgetOfflineHelper());
        repository.apiClient = new APIClient();
        return repository;
    }

    /** The widgets' language repository, with its own API client. */
    public final com.zoho.translate.repositories.LanguageRepository widgetLanguageRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        com.zoho.translate.repositories.LanguageRepository repository = new com.zoho.translate.repositories.LanguageRepository(context,
                (LanguageDao) this.translationClientProvider.get(), (OcrLanguageDao) this.translatorProvider.get(), new com.zoho.translate.utils.OcrLanguageUtils(), widgetOfflineHelper(), widgetLoginHelper());
        repository.apiClient = new APIClient();
        return repository;
    }

    private ZLoginHelper widgetLoginHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        // Each login helper gets its own StorageUtils over the same application context.
        return new ZLoginHelper(context, new StorageUtils(context));
    }

    private OfflineHelper widgetOfflineHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.application);
        OfflineHelper offlineHelper = new OfflineHelper(context);
        // storageUtils is filled in after construction, before the helper is returned.
        offlineHelper.storageUtils = new StorageUtils(context);
        return offlineHelper;
    }

    /** The favourite widget's receiver gets the widgets' repository when it receives a broadcast. */
    @Override
    public final void injectTranslateFavoriteReceiver(TranslateFavoriteReceiver receiver) {
        // A new repository chain is built for every injection, so only the cached DAOs carry over
        // from one broadcast to the next.
        receiver.repository = widgetRepository();
    }

    /** The quick-action widget's receiver gets the widgets' repository when it receives a broadcast. */
    @Override
    public final void injectTranslateOptionsReceiver(TranslateOptionsReceiver receiver) {
        receiver.repository = widgetRepository();
    }
}
