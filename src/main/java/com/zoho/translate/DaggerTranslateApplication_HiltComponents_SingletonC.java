/*
 * Builds and wires the app's object graph. An application-wide component is created from an
 * application context, and it creates child components for retained activity state, services,
 * activities, fragments, views and view models, each holding references to its parents. The
 * application-wide component caches the database, its three DAOs, a network helper and a worker
 * factory behind memoizing providers, while repositories, helpers and view models are rebuilt from
 * those cached parts on every request. Each component comes from a builder that rejects null
 * arguments and will not build until its required argument is set. View models are matched through
 * class-name keys and created by a switch on an integer id.
 */
package com.zoho.translate;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel;
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel_HiltModules;
import com.zoho.translate.database.TranslateDatabase;
import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.database.dao.TranslationDetailsDao;
import com.zoho.translate.helpers.ImageTranslateHelper;
import com.zoho.translate.modules.AppModule_GetNetworkUtilsFactory;
import com.zoho.translate.modules.AppModule_ProvidesTranslateDatabaseFactory;
import com.zoho.translate.modules.DaoModule_LanguagesDaoFactory;
import com.zoho.translate.modules.DaoModule_OcrLanguageDaoFactory;
import com.zoho.translate.modules.DaoModule_TranslationDetailsDaoFactory;
import com.zoho.translate.networkhelpers.APIClient;
import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.LanguageRepository_Factory;
import com.zoho.translate.repositories.LanguageRepository_MembersInjector;
import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.repositories.TranslationRepository_Factory;
import com.zoho.translate.repositories.TranslationRepository_MembersInjector;
import com.zoho.translate.shortcuts.TranslateShortcuts;
import com.zoho.translate.textdetector.GOcrDetector;
import com.zoho.translate.textdetector.OcrDetector;
import com.zoho.translate.utils.DataEncryption;
import com.zoho.translate.utils.InternetStateListener;
import com.zoho.translate.utils.NetworkUtils;
import com.zoho.translate.utils.OcrLanguageUtils;
import com.zoho.translate.utils.OfflineHelper;
import com.zoho.translate.utils.OfflineHelper_Factory;
import com.zoho.translate.utils.OfflineHelper_MembersInjector;
import com.zoho.translate.utils.StorageUtils;
import com.zoho.translate.viewmodels.AppFeedbackViewModel;
import com.zoho.translate.viewmodels.AppFeedbackViewModel_HiltModules;
import com.zoho.translate.viewmodels.CameraViewModel;
import com.zoho.translate.viewmodels.CameraViewModel_HiltModules;
import com.zoho.translate.viewmodels.ChatViewModel;
import com.zoho.translate.viewmodels.ChatViewModel_HiltModules;
import com.zoho.translate.viewmodels.CropViewModel;
import com.zoho.translate.viewmodels.CropViewModel_HiltModules;
import com.zoho.translate.viewmodels.HistoryViewModel;
import com.zoho.translate.viewmodels.HistoryViewModel_HiltModules;
import com.zoho.translate.viewmodels.LanguageSelectionViewModel;
import com.zoho.translate.viewmodels.LanguageSelectionViewModel_HiltModules;
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel;
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel_HiltModules;
import com.zoho.translate.viewmodels.OnBoardingViewModel;
import com.zoho.translate.viewmodels.OnBoardingViewModel_HiltModules;
import com.zoho.translate.viewmodels.PrivacySecurityViewModel;
import com.zoho.translate.viewmodels.PrivacySecurityViewModel_HiltModules;
import com.zoho.translate.viewmodels.SettingsViewModel;
import com.zoho.translate.viewmodels.SettingsViewModel_HiltModules;
import com.zoho.translate.viewmodels.ThirdPartyLibsViewModel;
import com.zoho.translate.viewmodels.ThirdPartyLibsViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel;
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslatedViewModel;
import com.zoho.translate.viewmodels.TranslatedViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslationViewModel;
import com.zoho.translate.viewmodels.TranslationViewModel_Factory;
import com.zoho.translate.viewmodels.TranslationViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslationViewModel_MembersInjector;
import com.zoho.translate.viewmodels.TranslatorHomeViewModel;
import com.zoho.translate.viewmodels.TranslatorHomeViewModel_HiltModules;
import com.zoho.translate.widgets.WidgetHandler;
import com.zoho.translate.widgets.WidgetRepository;
import com.zoho.translate.widgets.receiver.TranslateFavoriteReceiver;
import com.zoho.translate.widgets.receiver.TranslateFavoriteReceiver_MembersInjector;
import com.zoho.translate.widgets.receiver.TranslateOptionsReceiver;
import com.zoho.translate.widgets.receiver.TranslateOptionsReceiver_MembersInjector;
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker;
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker_AssistedFactory;
import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Outer holder for the component implementations; each nested implementation reaches its parents
 * through constructor-supplied references, not through inheritance, so a child can read any
 * parent's cached providers directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTranslateApplication_HiltComponents_SingletonC {
  // Each call returns an independent builder, and each built component has its own provider
  // caches, so two components built this way would each call the database factory once and hold
  // separate instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as null and is filled only through the setter below; build() checks it before
     * creating the component.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here with a NullPointerException, so the error shows up at the call
      // that passed it rather than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public TranslateApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if the module was never supplied; a component without it
      // could not produce the application context that the database, network helper and most
      // helpers need.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Root of the graph; it outlives all child components and owns the only cached instances of the
  // database, the DAOs, NetworkUtils and the worker assisted factory.
  public static final class SingletonCImpl extends TranslateApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to the switching providers and child builders so they can call back
     * into this component's factory methods and cached providers.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * This field and the provider fields below are null until initialize() runs inside the
     * constructor, so no get() call on them may happen before construction finishes.
     */
    public Provider<TranslateDatabase> providesTranslateDatabaseProvider;

    public Provider<LanguageDao> languagesDaoProvider;

    public Provider<OcrLanguageDao> ocrLanguageDaoProvider;

    public Provider<TranslationDetailsDao> translationDetailsDaoProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck, so it is cached without locking; concurrent
     * first calls may each build a factory, but every factory built only holds a reference back to
     * this component.
     */
    public Provider<TranslateFavoriteWorker_AssistedFactory> translateFavoriteWorker_AssistedFactoryProvider;

    public Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * The module is stored before initialize() because cases 2 and 5 of the switching provider
     * read it when their providers are first asked for a value.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new HiltWorkerFactory on each call, but the map it reads holds the cached
     * assisted-factory provider, so every factory built here hands out workers through the same
     * memoized factory object.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    public void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck runs the switch case on the first get() and returns that same object
      // afterwards, with locking so concurrent first calls still get one database.
      this.providesTranslateDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TranslateDatabase>(singletonCImpl, 2));
      // The id numbers select switch cases and are not in assignment order; the DAO providers may
      // be assigned in any order because they reach the database provider only when get() is
      // called.
      this.languagesDaoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDao>(singletonCImpl, 1));
      this.ocrLanguageDaoProvider = DoubleCheck.provider(new SwitchingProvider<OcrLanguageDao>(singletonCImpl, 3));
      this.translationDetailsDaoProvider = DoubleCheck.provider(new SwitchingProvider<TranslationDetailsDao>(singletonCImpl, 4));
      // Id 0 produces the favorite-worker assisted factory; it is the value placed in the worker
      // map read by hiltWorkerFactory().
      this.translateFavoriteWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TranslateFavoriteWorker_AssistedFactory>(singletonCImpl, 0));
      // The one NetworkUtils instance shared by every view model that asks for it through this
      // provider.
      this.getNetworkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUtils>(singletonCImpl, 5));
    }

    @Override
    public void injectTranslateApplication(TranslateApplication translateApplication) {
      // Forwards to the method that returns the instance, so the interface method can stay void
      // while the worker method can be chained.
      injectTranslateApplication2(translateApplication);
    }

    @Override
    public void injectTranslateFavoriteReceiver(TranslateFavoriteReceiver translateFavoriteReceiver) {
      injectTranslateFavoriteReceiver2(translateFavoriteReceiver);
    }

    @Override
    public void injectTranslateOptionsReceiver(TranslateOptionsReceiver translateOptionsReceiver) {
      injectTranslateOptionsReceiver2(translateOptionsReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set supplies no value for this flag, so Hilt keeps its default behavior for a
      // fragment's context.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A fresh builder per request, bound to this component; it still needs a
      // SavedStateHandleHolder before build() succeeds.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A fresh builder per request; build() fails unless a Service is supplied first.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    public TranslateApplication injectTranslateApplication2(TranslateApplication instance) {
      // The worker factory is set as a field after the application object already exists, so the
      // application must not ask for it before this injection runs.
      TranslateApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    public TranslationRepository injectTranslationRepository(TranslationRepository instance) {
      // Each repository built gets its own APIClient, set after the constructor returns, so the
      // repository's constructor cannot use it.
      TranslationRepository_MembersInjector.injectApiClient(instance, new APIClient());
      return instance;
    }

    @CanIgnoreReturnValue
    public LanguageRepository injectLanguageRepository(LanguageRepository instance) {
      // As with the translation repository, a new APIClient is set after construction, one per
      // repository instance.
      LanguageRepository_MembersInjector.injectApiClient(instance, new APIClient());
      return instance;
    }

    public InternetStateListener internetStateListener() {
      // Not cached: every repository or view model that asks gets its own listener on the
      // application context.
      return new InternetStateListener(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public StorageUtils storageUtils() {
      // Not cached either, so callers in one graph hold separate StorageUtils objects over the
      // same application context.
      return new StorageUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public ZLoginHelper zLoginHelper() {
      // Each call builds a new StorageUtils for the helper as well, so two helpers never share
      // one.
      return new ZLoginHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), storageUtils());
    }

    @CanIgnoreReturnValue
    public OfflineHelper injectOfflineHelper(OfflineHelper instance) {
      // Storage is injected as a field after the constructor, so the helper's constructor runs
      // before this dependency is present.
      OfflineHelper_MembersInjector.injectStorageUtils(instance, storageUtils());
      return instance;
    }

    public OfflineHelper offlineHelper() {
      // Constructs with the application context, then passes the new object through
      // injectOfflineHelper so its StorageUtils field is set before anyone gets it.
      return injectOfflineHelper(OfflineHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    public TranslationRepository translationRepository() {
      // Arguments are evaluated left to right; the two DAOs come from cached providers and are
      // shared, while the listener, storage, login helper and offline helper are new for this
      // repository, and the API client is added only after newInstance returns.
      return injectTranslationRepository(TranslationRepository_Factory.newInstance(internetStateListener(), translationDetailsDaoProvider.get(), languagesDaoProvider.get(), storageUtils(), zLoginHelper(), offlineHelper()));
    }

    public WidgetHandler widgetHandler() {
      // New handler per call, built from the application context alone.
      return new WidgetHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public LanguageRepository languageRepository() {
      // The LanguageDao here is the same cached object the translation repository receives;
      // OcrLanguageUtils, the offline helper and the login helper are built new for each
      // repository.
      return injectLanguageRepository(LanguageRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), languagesDaoProvider.get(), ocrLanguageDaoProvider.get(), new OcrLanguageUtils(), offlineHelper(), zLoginHelper()));
    }

    public WidgetRepository widgetRepository() {
      // Rebuilds the whole chain on each call: one widget repository creates six StorageUtils (two
      // inside the language repository, three inside the translation repository, one for its own
      // login helper) but reuses the cached DAOs and the one database.
      return new WidgetRepository(languageRepository(), translationRepository(), zLoginHelper(), widgetHandler());
    }

    @CanIgnoreReturnValue
    public TranslateOptionsReceiver injectTranslateOptionsReceiver2(TranslateOptionsReceiver instance) {
      // The options receiver gets a newly built widget repository each time it is injected.
      TranslateOptionsReceiver_MembersInjector.injectRepository(instance, widgetRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public TranslateFavoriteReceiver injectTranslateFavoriteReceiver2(TranslateFavoriteReceiver instance) {
      // Same pattern for the favorite receiver: a fresh widget repository per injection, sharing
      // only the cached DAOs.
      TranslateFavoriteReceiver_MembersInjector.injectRepository(instance, widgetRepository());
      return instance;
    }

    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The single key must equal the worker's fully qualified class name exactly; a worker class
      // moved or renamed without changing this string would not be found under it. The raw cast
      // adapts the internal provider type to the wildcard javax type the map declares.
      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.zoho.translate.widgets.workers.TranslateFavoriteWorker", ((Provider) translateFavoriteWorker_AssistedFactoryProvider));
    }

    /**
     * One class serves all cached bindings of this component; the id picks which object get()
     * builds, and the memoizing wrappers from initialize() make sure each case runs once.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Chosen by initialize(); each id must pair with the type parameter given there, because the
       * unchecked cast in get() cannot check it and a mismatch fails only where the result is
       * used.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads other bindings through the component, so a case can depend on another
        // cached provider as long as no chain of cases leads back to itself.
        switch (id) {
          case 0: // com.zoho.translate.widgets.workers.TranslateFavoriteWorker_AssistedFactory 
          // The factory captures only the component; WorkManager-supplied context and parameters
          // arrive at create() time, and each created worker gets a newly built widget repository
          // and translation repository.
          return (T) new TranslateFavoriteWorker_AssistedFactory() {
            @Override
            public TranslateFavoriteWorker create(Context mContext, WorkerParameters workerParams) {
              return new TranslateFavoriteWorker( mContext,  workerParams, singletonCImpl.widgetRepository(), singletonCImpl.translationRepository());
            }
          };

          case 1: // com.zoho.translate.database.dao.LanguageDao 
          // The first DAO request also triggers creation of the database through provider 2; every
          // DAO then comes from that one database object.
          return (T) DaoModule_LanguagesDaoFactory.languagesDao(singletonCImpl.providesTranslateDatabaseProvider.get());

          case 2: // com.zoho.translate.database.TranslateDatabase 
          // Built from the application context held in the module, never from an activity, so the
          // cached database does not hold on to a shorter-lived context.
          return (T) AppModule_ProvidesTranslateDatabaseFactory.providesTranslateDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.zoho.translate.database.dao.OcrLanguageDao 
          // Served from the same cached database as the other DAOs.
          return (T) DaoModule_OcrLanguageDaoFactory.ocrLanguageDao(singletonCImpl.providesTranslateDatabaseProvider.get());

          case 4: // com.zoho.translate.database.dao.TranslationDetailsDao 
          // Also served from the shared database, so all three DAOs see one store.
          return (T) DaoModule_TranslationDetailsDaoFactory.translationDetailsDao(singletonCImpl.providesTranslateDatabaseProvider.get());

          case 5: // com.zoho.translate.utils.NetworkUtils 
          // Built once from the application context and then cached by the DoubleCheck wrapper.
          return (T) AppModule_GetNetworkUtilsFactory.getNetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only if initialize() passed an id without a case here; the error carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the component that survives configuration changes of an activity; it remembers its
  // parent component and needs one holder before build().
  public static final class ActivityRetainedCBuilder implements TranslateApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected immediately with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException when the holder setter was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Keeps a reference to the application-wide component and caches one lifecycle object for as
  // long as this component lives.
  public static final class ActivityRetainedCImpl extends TranslateApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to the switching provider and to activity builders.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes every later lifecycle request return the object built by the first.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components created from here share this retained component as their parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return the same lifecycle object because of the DoubleCheck wrapper set in
      // initialize().
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists at this level; any other id ends in the default branch.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for per-service components; it needs the Service before it will build.
  public static final class ServiceCBuilder implements TranslateApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no service was supplied.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds only the parent reference; service objects created through it draw on the
  // application-wide component.
  public static final class ServiceCImpl extends TranslateApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Builder for per-activity components, bound to both the application-wide and the retained
  // component.
  public static final class ActivityCBuilder implements TranslateApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities are rejected here with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.ActivityC build() {
      // IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Per-activity component; it supplies Hilt's view model factory inputs and creates fragment and
  // view component builders.
  public static final class ActivityCImpl extends TranslateApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the 16-entry key set with a new view model component builder; the builder
      // is only consumed when a view model is actually created.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Maps each view model class name to the flag its key module returns; lookups by Class are
      // matched against these stored class-name strings, and the capacity of 16 matches the
      // sixteen entries put here.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(16).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_AppFeedbackViewModel, AppFeedbackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_CameraViewModel, CameraViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_CropViewModel, CropViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_HistoryViewModel, HistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_traFlaunchinnslate_viewmodels_ImagePreviewViewModel, ImagePreviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_LanguageSelectionViewModel, LanguageSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_OcrLanguageSelectionViewModel, OcrLanguageSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_PrivacySecurityViewModel, PrivacySecurityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_ThirdPartyLibsViewModel, ThirdPartyLibsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslateFeedbackViewModel, TranslateFeedbackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslatedViewModel, TranslatedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslationViewModel, TranslationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslatorHomeViewModel, TranslatorHomeViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder for each request, tied to this activity's retained component so view
      // models share its scope parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components built from here see this activity component as their parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Plain view components are built with this activity as their parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      // Forwards so that the void interface method and the chainable method share one body.
      injectLaunchActivity2(launchActivity);
    }

    @CanIgnoreReturnValue
    public LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      // Each injection builds a new login helper with its own StorageUtils.
      LaunchActivity_MembersInjector.injectZLoginHelper(instance, singletonCImpl.zLoginHelper());
      return instance;
    }

    /**
     * Class-name strings used as map keys; they are marked as class names so they stay in step
     * with the classes they name.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * The key string keeps the package spelling exactly as the class uses it; it must stay
       * identical to the class's real name or lookups for that class will miss.
       */
      public static String com_zoho_traFlaunchinnslate_viewmodels_ImagePreviewViewModel = "com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel";

      public static String com_zoho_translate_viewmodels_TranslationViewModel = "com.zoho.translate.viewmodels.TranslationViewModel";

      public static String com_zoho_translate_viewmodels_AppFeedbackViewModel = "com.zoho.translate.viewmodels.AppFeedbackViewModel";

      public static String com_zoho_translate_viewmodels_CameraViewModel = "com.zoho.translate.viewmodels.CameraViewModel";

      public static String com_zoho_translate_viewmodels_TranslatedViewModel = "com.zoho.translate.viewmodels.TranslatedViewModel";

      public static String com_zoho_translate_viewmodels_ChatViewModel = "com.zoho.translate.viewmodels.ChatViewModel";

      public static String com_zoho_translate_viewmodels_OnBoardingViewModel = "com.zoho.translate.viewmodels.OnBoardingViewModel";

      public static String com_zoho_translate_viewmodels_PrivacySecurityViewModel = "com.zoho.translate.viewmodels.PrivacySecurityViewModel";

      public static String com_zoho_translate_viewmodels_CropViewModel = "com.zoho.translate.viewmodels.CropViewModel";

      public static String com_zoho_translate_viewmodels_ThirdPartyLibsViewModel = "com.zoho.translate.viewmodels.ThirdPartyLibsViewModel";

      public static String com_zoho_translate_viewmodels_HistoryViewModel = "com.zoho.translate.viewmodels.HistoryViewModel";

      public static String com_zoho_translate_viewmodels_LanguageSelectionViewModel = "com.zoho.translate.viewmodels.LanguageSelectionViewModel";

      public static String com_zoho_translate_viewmodels_SettingsViewModel = "com.zoho.translate.viewmodels.SettingsViewModel";

      public static String com_zoho_translate_viewmodels_TranslateFeedbackViewModel = "com.zoho.translate.viewmodels.TranslateFeedbackViewModel";

      public static String com_zoho_translate_viewmodels_TranslatorHomeViewModel = "com.zoho.translate.viewmodels.TranslatorHomeViewModel";

      public static String com_zoho_translate_viewmodels_OcrLanguageSelectionViewModel = "com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel";

      /**
       * Each typed field keeps its view model class referenced, so the class named by the matching
       * string still exists when the map is read.
       */
      @KeepFieldType
      public CameraViewModel com_zoho_translate_viewmodels_CameraViewModel2;

      @KeepFieldType
      public TranslateFeedbackViewModel com_zoho_translate_viewmodels_TranslateFeedbackViewModel2;

      @KeepFieldType
      public HistoryViewModel com_zoho_translate_viewmodels_HistoryViewModel2;

      @KeepFieldType
      public OnBoardingViewModel com_zoho_translate_viewmodels_OnBoardingViewModel2;

      @KeepFieldType
      public SettingsViewModel com_zoho_translate_viewmodels_SettingsViewModel2;

      @KeepFieldType
      public TranslatedViewModel com_zoho_translate_viewmodels_TranslatedViewModel2;

      @KeepFieldType
      public OcrLanguageSelectionViewModel com_zoho_translate_viewmodels_OcrLanguageSelectionViewModel2;

      @KeepFieldType
      public ChatViewModel com_zoho_translate_viewmodels_ChatViewModel2;

      @KeepFieldType
      public TranslatorHomeViewModel com_zoho_translate_viewmodels_TranslatorHomeViewModel2;

      @KeepFieldType
      public PrivacySecurityViewModel com_zoho_translate_viewmodels_PrivacySecurityViewModel2;

      @KeepFieldType
      public CropViewModel com_zoho_translate_viewmodels_CropViewModel2;

      @KeepFieldType
      public LanguageSelectionViewModel com_zoho_translate_viewmodels_LanguageSelectionViewModel2;

      @KeepFieldType
      public TranslationViewModel com_zoho_translate_viewmodels_TranslationViewModel2;

      @KeepFieldType
      public AppFeedbackViewModel com_zoho_translate_viewmodels_AppFeedbackViewModel2;

      @KeepFieldType
      public ThirdPartyLibsViewModel com_zoho_translate_viewmodels_ThirdPartyLibsViewModel2;

      @KeepFieldType
      public ImagePreviewViewModel com_zoho_traFlaunchinnslate_viewmodels_ImagePreviewViewModel2;
    }
  }

  // Builder for per-fragment components; it carries the three parent references and needs the
  // fragment.
  public static final class FragmentCBuilder implements TranslateApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments fail here with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if no fragment was set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Per-fragment component; it keeps references to all three parents.
  public static final class FragmentCImpl extends TranslateApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's method, so they see the same 16 keys; each call still
      // builds a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views attached to a fragment get a component whose parent chain includes this fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Builder for views hosted in a fragment; it needs the view before building.
  public static final class ViewWithFragmentCBuilder implements TranslateApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.ViewWithFragmentC build() {
      // IllegalStateException if the view setter was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Holds the four parent references for a view inside a fragment.
  public static final class ViewWithFragmentCImpl extends TranslateApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builder for views created directly under an activity, without a fragment parent.
  public static final class ViewCBuilder implements TranslateApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null views fail here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.ViewC build() {
      // IllegalStateException if no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Holds the three parent references for a view attached to an activity.
  public static final class ViewCImpl extends TranslateApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Builder for the per-view-model component; both the saved state handle and the view model
  // lifecycle must be set.
  public static final class ViewModelCBuilder implements TranslateApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null lifecycles are rejected immediately.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TranslateApplication_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so build() fails with IllegalStateException naming
      // whichever of the two inputs is missing, the handle checked first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Per-view-model component; it holds the saved state handle and sixteen unscoped providers, so
  // each get() builds a new view model.
  public static final class ViewModelCImpl extends TranslateApplication_HiltComponents.ViewModelC {
    /**
     * Kept because the home view model's case passes this handle into its constructor.
     */
    public final SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the fifteen provider fields below are set by initialize() in the constructor
     * and stay null before it.
     */
    public Provider<AppFeedbackViewModel> appFeedbackViewModelProvider;

    public Provider<CameraViewModel> cameraViewModelProvider;

    public Provider<ChatViewModel> chatViewModelProvider;

    public Provider<CropViewModel> cropViewModelProvider;

    public Provider<HistoryViewModel> historyViewModelProvider;

    public Provider<ImagePreviewViewModel> imagePreviewViewModelProvider;

    public Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    public Provider<OcrLanguageSelectionViewModel> ocrLanguageSelectionViewModelProvider;

    public Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    public Provider<PrivacySecurityViewModel> privacySecurityViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<ThirdPartyLibsViewModel> thirdPartyLibsViewModelProvider;

    public Provider<TranslateFeedbackViewModel> translateFeedbackViewModelProvider;

    public Provider<TranslatedViewModel> translatedViewModelProvider;

    public Provider<TranslationViewModel> translationViewModelProvider;

    public Provider<TranslatorHomeViewModel> translatorHomeViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Fields are assigned first so that the providers created in initialize() find the parent
      // references already in place.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    public GOcrDetector gOcrDetector() {
      // New detector per request, built from the application context and a new StorageUtils.
      return new GOcrDetector(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.storageUtils());
    }

    public OcrDetector ocrDetector() {
      // New detector per request, needing only the application context.
      return new OcrDetector(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public TranslateShortcuts translateShortcuts() {
      // New shortcuts helper per request, built from the application context.
      return new TranslateShortcuts(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @CanIgnoreReturnValue
    public TranslationViewModel injectTranslationViewModel(TranslationViewModel instance) {
      // The login helper is set as a field after construction, so the view model's constructor
      // runs without it.
      TranslationViewModel_MembersInjector.injectZLoginHelper(instance, singletonCImpl.zLoginHelper());
      return instance;
    }

    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These providers are not wrapped in DoubleCheck, so each get() runs its switch case again;
      // ids 0 to 15 must match the cases below.
      this.appFeedbackViewModelProvider = new SwitchingProvider<AppFeedbackViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cameraViewModelProvider = new SwitchingProvider<CameraViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<ChatViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cropViewModelProvider = new SwitchingProvider<CropViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.historyViewModelProvider = new SwitchingProvider<HistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.imagePreviewViewModelProvider = new SwitchingProvider<ImagePreviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.languageSelectionViewModelProvider = new SwitchingProvider<LanguageSelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.ocrLanguageSelectionViewModelProvider = new SwitchingProvider<OcrLanguageSelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.onBoardingViewModelProvider = new SwitchingProvider<OnBoardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.privacySecurityViewModelProvider = new SwitchingProvider<PrivacySecurityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.thirdPartyLibsViewModelProvider = new SwitchingProvider<ThirdPartyLibsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.translateFeedbackViewModelProvider = new SwitchingProvider<TranslateFeedbackViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.translatedViewModelProvider = new SwitchingProvider<TranslatedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.translationViewModelProvider = new SwitchingProvider<TranslationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.translatorHomeViewModelProvider = new SwitchingProvider<TranslatorHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Same 16 class-name keys as the activity's key map, each mapped to its provider; a class
      // present in one map but missing from the other could not be matched. The raw casts adapt
      // each typed provider to the map's value type.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(16).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_AppFeedbackViewModel, ((Provider) appFeedbackViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_CameraViewModel, ((Provider) cameraViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_CropViewModel, ((Provider) cropViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_HistoryViewModel, ((Provider) historyViewModelProvider)).put(LazyClassKeyProvider.com_zoho_traFlaunchinnslate_viewmodels_ImagePreviewViewModel, ((Provider) imagePreviewViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_LanguageSelectionViewModel, ((Provider) languageSelectionViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_OcrLanguageSelectionViewModel, ((Provider) ocrLanguageSelectionViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_OnBoardingViewModel, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_PrivacySecurityViewModel, ((Provider) privacySecurityViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_ThirdPartyLibsViewModel, ((Provider) thirdPartyLibsViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslateFeedbackViewModel, ((Provider) translateFeedbackViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslatedViewModel, ((Provider) translatedViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslationViewModel, ((Provider) translationViewModelProvider)).put(LazyClassKeyProvider.com_zoho_translate_viewmodels_TranslatorHomeViewModel, ((Provider) translatorHomeViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because every view model here is built from its injected constructor alone, with no
      // assisted arguments.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * A separate copy of the class-name keys for this component's map; its strings must match
     * those in the activity component's copy.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static String com_zoho_traFlaunchinnslate_viewmodels_ImagePreviewViewModel = "com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel";

      public static String com_zoho_translate_viewmodels_TranslationViewModel = "com.zoho.translate.viewmodels.TranslationViewModel";

      public static String com_zoho_translate_viewmodels_AppFeedbackViewModel = "com.zoho.translate.viewmodels.AppFeedbackViewModel";

      public static String com_zoho_translate_viewmodels_CameraViewModel = "com.zoho.translate.viewmodels.CameraViewModel";

      public static String com_zoho_translate_viewmodels_TranslatedViewModel = "com.zoho.translate.viewmodels.TranslatedViewModel";

      public static String com_zoho_translate_viewmodels_ChatViewModel = "com.zoho.translate.viewmodels.ChatViewModel";

      public static String com_zoho_translate_viewmodels_OnBoardingViewModel = "com.zoho.translate.viewmodels.OnBoardingViewModel";

      public static String com_zoho_translate_viewmodels_PrivacySecurityViewModel = "com.zoho.translate.viewmodels.PrivacySecurityViewModel";

      public static String com_zoho_translate_viewmodels_CropViewModel = "com.zoho.translate.viewmodels.CropViewModel";

      public static String com_zoho_translate_viewmodels_ThirdPartyLibsViewModel = "com.zoho.translate.viewmodels.ThirdPartyLibsViewModel";

      public static String com_zoho_translate_viewmodels_HistoryViewModel = "com.zoho.translate.viewmodels.HistoryViewModel";

      public static String com_zoho_translate_viewmodels_LanguageSelectionViewModel = "com.zoho.translate.viewmodels.LanguageSelectionViewModel";

      public static String com_zoho_translate_viewmodels_SettingsViewModel = "com.zoho.translate.viewmodels.SettingsViewModel";

      public static String com_zoho_translate_viewmodels_TranslateFeedbackViewModel = "com.zoho.translate.viewmodels.TranslateFeedbackViewModel";

      public static String com_zoho_translate_viewmodels_TranslatorHomeViewModel = "com.zoho.translate.viewmodels.TranslatorHomeViewModel";

      public static String com_zoho_translate_viewmodels_OcrLanguageSelectionViewModel = "com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel";

      @KeepFieldType
      public CameraViewModel com_zoho_translate_viewmodels_CameraViewModel2;

      @KeepFieldType
      public TranslateFeedbackViewModel com_zoho_translate_viewmodels_TranslateFeedbackViewModel2;

      @KeepFieldType
      public HistoryViewModel com_zoho_translate_viewmodels_HistoryViewModel2;

      @KeepFieldType
      public OnBoardingViewModel com_zoho_translate_viewmodels_OnBoardingViewModel2;

      @KeepFieldType
      public SettingsViewModel com_zoho_translate_viewmodels_SettingsViewModel2;

      @KeepFieldType
      public TranslatedViewModel com_zoho_translate_viewmodels_TranslatedViewModel2;

      @KeepFieldType
      public OcrLanguageSelectionViewModel com_zoho_translate_viewmodels_OcrLanguageSelectionViewModel2;

      @KeepFieldType
      public ChatViewModel com_zoho_translate_viewmodels_ChatViewModel2;

      @KeepFieldType
      public TranslatorHomeViewModel com_zoho_translate_viewmodels_TranslatorHomeViewModel2;

      @KeepFieldType
      public PrivacySecurityViewModel com_zoho_translate_viewmodels_PrivacySecurityViewModel2;

      @KeepFieldType
      public CropViewModel com_zoho_translate_viewmodels_CropViewModel2;

      @KeepFieldType
      public LanguageSelectionViewModel com_zoho_translate_viewmodels_LanguageSelectionViewModel2;

      @KeepFieldType
      public TranslationViewModel com_zoho_translate_viewmodels_TranslationViewModel2;

      @KeepFieldType
      public AppFeedbackViewModel com_zoho_translate_viewmodels_AppFeedbackViewModel2;

      @KeepFieldType
      public ThirdPartyLibsViewModel com_zoho_translate_viewmodels_ThirdPartyLibsViewModel2;

      @KeepFieldType
      public ImagePreviewViewModel com_zoho_traFlaunchinnslate_viewmodels_ImagePreviewViewModel2;
    }

    /**
     * Creates view models by id; only parent-component helpers and this component's saved state
     * handle feed the constructors.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds fresh objects except the cached DAOs and NetworkUtils taken from the
        // application-wide providers.
        switch (id) {
          case 0: // com.zoho.translate.viewmodels.AppFeedbackViewModel 
          // Gets its own storage, login helper and language repository, none shared with other
          // view models.
          return (T) new AppFeedbackViewModel(singletonCImpl.storageUtils(), singletonCImpl.zLoginHelper(), singletonCImpl.languageRepository());

          case 1: // com.zoho.translate.viewmodels.CameraViewModel 
          return (T) new CameraViewModel(singletonCImpl.storageUtils(), singletonCImpl.languageRepository());

          case 2: // com.zoho.translate.viewmodels.ChatViewModel 
          // Receives a new translation repository and its own internet listener.
          return (T) new ChatViewModel(singletonCImpl.translationRepository(), singletonCImpl.internetStateListener());

          case 3: // com.zoho.translate.viewmodels.CropViewModel 
          // No dependencies; the constructor takes nothing.
          return (T) new CropViewModel();

          case 4: // com.zoho.translate.viewmodels.HistoryViewModel 
          // History gets all three repositories; the widget repository here builds its own
          // separate language and translation repositories beside the two passed directly.
          return (T) new HistoryViewModel(singletonCImpl.translationRepository(), singletonCImpl.languageRepository(), singletonCImpl.widgetRepository());

          case 5: // com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel 
          // Uses both detectors from this component plus a new image translate helper; argument
          // order must match the constructor's parameter order.
          return (T) new ImagePreviewViewModel(viewModelCImpl.ocrDetector(), viewModelCImpl.gOcrDetector(), singletonCImpl.translationRepository(), singletonCImpl.languageRepository(), new ImageTranslateHelper(), singletonCImpl.storageUtils());

          case 6: // com.zoho.translate.viewmodels.LanguageSelectionViewModel 
          return (T) new LanguageSelectionViewModel(singletonCImpl.languageRepository(), singletonCImpl.widgetRepository());

          case 7: // com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel 
          // Gets the shared NetworkUtils singleton alongside newly built repositories.
          return (T) new OcrLanguageSelectionViewModel(singletonCImpl.languageRepository(), singletonCImpl.widgetRepository(), singletonCImpl.getNetworkUtilsProvider.get());

          case 8: // com.zoho.translate.viewmodels.OnBoardingViewModel 
          // No dependencies.
          return (T) new OnBoardingViewModel();

          case 9: // com.zoho.translate.viewmodels.PrivacySecurityViewModel 
          // No dependencies.
          return (T) new PrivacySecurityViewModel();

          case 10: // com.zoho.translate.viewmodels.SettingsViewModel 
          // The widest constructor: three repositories, a login helper, the shared NetworkUtils, a
          // new DataEncryption and a shortcuts helper.
          return (T) new SettingsViewModel(singletonCImpl.languageRepository(), singletonCImpl.widgetRepository(), singletonCImpl.translationRepository(), singletonCImpl.zLoginHelper(), singletonCImpl.getNetworkUtilsProvider.get(), new DataEncryption(), viewModelCImpl.translateShortcuts());

          case 11: // com.zoho.translate.viewmodels.ThirdPartyLibsViewModel 
          // Only needs storage access.
          return (T) new ThirdPartyLibsViewModel(singletonCImpl.storageUtils());

          case 12: // com.zoho.translate.viewmodels.TranslateFeedbackViewModel 
          // Receives new translation and language repositories.
          return (T) new TranslateFeedbackViewModel(singletonCImpl.translationRepository(), singletonCImpl.languageRepository());

          case 13: // com.zoho.translate.viewmodels.TranslatedViewModel 
          // Same two repositories as the feedback view model, built fresh for this instance.
          return (T) new TranslatedViewModel(singletonCImpl.translationRepository(), singletonCImpl.languageRepository());

          case 14: // com.zoho.translate.viewmodels.TranslationViewModel 
          // Built by the factory, then passed through injectTranslationViewModel so the login
          // helper is set before the view model is returned.
          return (T) viewModelCImpl.injectTranslationViewModel(TranslationViewModel_Factory.newInstance(singletonCImpl.languageRepository(), singletonCImpl.translationRepository(), singletonCImpl.widgetRepository(), singletonCImpl.getNetworkUtilsProvider.get()));

          case 15: // com.zoho.translate.viewmodels.TranslatorHomeViewModel 
          // The only view model given the saved state handle, taken from this component, so it
          // shares the handle the component was built with.
          return (T) new TranslatorHomeViewModel(singletonCImpl.translationRepository(), singletonCImpl.languageRepository(), singletonCImpl.widgetRepository(), singletonCImpl.getNetworkUtilsProvider.get(), singletonCImpl.zLoginHelper(), viewModelCImpl.savedStateHandle, viewModelCImpl.translateShortcuts());

          // Reached only for an id that initialize() never assigns; the error reports that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
