/*
 * Builds LanguageRepository objects for Dagger's graph from seven providers. Each get() takes one
 * value from six of them in constructor order and builds the repository through newInstance. Only
 * after that does it set apiClient through LanguageRepository_MembersInjector.injectApiClient, so
 * construction always comes before field injection. Nothing is cached, so every get() returns a
 * new repository, and the qualifier named on the class marks the Context as Hilt's application
 * context.
 */
package com.zoho.translate.repositories;

import android.content.Context;

import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.networkhelpers.APIClient;
import com.zoho.translate.utils.OcrLanguageUtils;
import com.zoho.translate.utils.OfflineHelper;
import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  /**
   * Supplies the Context passed as the first constructor argument; the Hilt application-context
   * qualifier on the class applies to it.
   */
  public final Provider<Context> mContextProvider;

  public final Provider<LanguageDao> languageDaoProvider;

  public final Provider<OcrLanguageDao> ocrLanguageDaoProvider;

  public final Provider<OcrLanguageUtils> ocrLanguageUtilsProvider;

  public final Provider<OfflineHelper> offlineHelperProvider;

  public final Provider<ZLoginHelper> zLoginHelperProvider;

  /**
   * Read only after the repository exists, because apiClient is set as a field and is not a
   * constructor argument.
   */
  public final Provider<APIClient> apiClientProvider;

  public LanguageRepository_Factory(Provider<Context> mContextProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<OcrLanguageDao> ocrLanguageDaoProvider,
      Provider<OcrLanguageUtils> ocrLanguageUtilsProvider,
      Provider<OfflineHelper> offlineHelperProvider, Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<APIClient> apiClientProvider) {
    this.mContextProvider = mContextProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.ocrLanguageDaoProvider = ocrLanguageDaoProvider;
    this.ocrLanguageUtilsProvider = ocrLanguageUtilsProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LanguageRepository get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order;
    // apiClient is not yet assigned by this path, so the constructor cannot rely on it.
    LanguageRepository instance = newInstance(mContextProvider.get(), languageDaoProvider.get(), ocrLanguageDaoProvider.get(), ocrLanguageUtilsProvider.get(), offlineHelperProvider.get(), zLoginHelperProvider.get());
    // Must run after construction; without it the returned repository would have no client
    // assigned.
    LanguageRepository_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers, and none of them is resolved until get() runs.
   */
  public static LanguageRepository_Factory create(
      Provider<Context> mContextProvider, Provider<LanguageDao> languageDaoProvider,
      Provider<OcrLanguageDao> ocrLanguageDaoProvider,
      Provider<OcrLanguageUtils> ocrLanguageUtilsProvider,
      Provider<OfflineHelper> offlineHelperProvider, Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<APIClient> apiClientProvider) {
    return new LanguageRepository_Factory(mContextProvider, languageDaoProvider, ocrLanguageDaoProvider, ocrLanguageUtilsProvider, offlineHelperProvider, zLoginHelperProvider, apiClientProvider);
  }

  /**
   * Builds a repository from ready values but does not set apiClient, so a direct caller must call
   * injectApiClient afterwards.
   */
  public static LanguageRepository newInstance(Context mContext, LanguageDao languageDao,
      OcrLanguageDao ocrLanguageDao, OcrLanguageUtils ocrLanguageUtils,
      OfflineHelper offlineHelper, ZLoginHelper zLoginHelper) {
    return new LanguageRepository(mContext, languageDao, ocrLanguageDao, ocrLanguageUtils, offlineHelper, zLoginHelper);
  }
}
