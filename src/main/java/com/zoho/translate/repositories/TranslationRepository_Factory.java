/*
 * Builds TranslationRepository objects for Dagger from seven providers. get() takes one value from
 * each of six providers, from the internet-state listener through the offline helper, and builds
 * the repository through newInstance. Only then does it set apiClient through
 * TranslationRepository_MembersInjector.injectApiClient. No instance is kept, so each get()
 * returns a new repository, and no qualifier is declared for any dependency.
 */
package com.zoho.translate.repositories;

import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.TranslationDetailsDao;
import com.zoho.translate.networkhelpers.APIClient;
import com.zoho.translate.utils.InternetStateListener;
import com.zoho.translate.utils.OfflineHelper;
import com.zoho.translate.utils.StorageUtils;
import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationRepository_Factory implements Factory<TranslationRepository> {
  /**
   * First constructor argument, so it is resolved before either DAO provider.
   */
  public final Provider<InternetStateListener> internetStateListenerProvider;

  public final Provider<TranslationDetailsDao> translationDetailsDaoProvider;

  public final Provider<LanguageDao> languageDaoProvider;

  public final Provider<StorageUtils> storageUtilsProvider;

  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public final Provider<OfflineHelper> offlineHelperProvider;

  /**
   * Resolved last, after construction, because its value goes into a field rather than into the
   * constructor.
   */
  public final Provider<APIClient> apiClientProvider;

  public TranslationRepository_Factory(Provider<InternetStateListener> internetStateListenerProvider,
      Provider<TranslationDetailsDao> translationDetailsDaoProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<StorageUtils> storageUtilsProvider,
      Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider, Provider<APIClient> apiClientProvider) {
    this.internetStateListenerProvider = internetStateListenerProvider;
    this.translationDetailsDaoProvider = translationDetailsDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.storageUtilsProvider = storageUtilsProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TranslationRepository get() {
    // The six providers are called in argument order; apiClient has not been assigned by this
    // point, so TranslationRepository's constructor must not depend on it.
    TranslationRepository instance = newInstance(internetStateListenerProvider.get(), translationDetailsDaoProvider.get(), languageDaoProvider.get(), storageUtilsProvider.get(), zLoginHelperProvider.get(), offlineHelperProvider.get());
    // Completes the object; if this line were left out, callers of get() would receive a
    // repository whose apiClient was never set here.
    TranslationRepository_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  /**
   * Wraps the seven providers without calling any of them, which defers all resolution to get().
   */
  public static TranslationRepository_Factory create(
      Provider<InternetStateListener> internetStateListenerProvider,
      Provider<TranslationDetailsDao> translationDetailsDaoProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<StorageUtils> storageUtilsProvider,
      Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider, Provider<APIClient> apiClientProvider) {
    return new TranslationRepository_Factory(internetStateListenerProvider, translationDetailsDaoProvider, languageDaoProvider, storageUtilsProvider, zLoginHelperProvider, offlineHelperProvider, apiClientProvider);
  }

  /**
   * Constructs from plain values and skips field injection, so apiClient stays unset unless
   * injectApiClient is called next.
   */
  public static TranslationRepository newInstance(
      InternetStateListener internetStateListener, TranslationDetailsDao translationDetailsDao,
      LanguageDao languageDao, StorageUtils storageUtils, ZLoginHelper zLoginHelper,
      OfflineHelper offlineHelper) {
    return new TranslationRepository(internetStateListener, translationDetailsDao, languageDao, storageUtils, zLoginHelper, offlineHelper);
  }
}
