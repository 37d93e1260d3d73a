/*
 * Builds AppFeedbackViewModel from three providers, for StorageUtils, ZLoginHelper and
 * LanguageRepository. get() resolves all three, in that order, at each call and passes them to
 * newInstance, which matches the view model's constructor argument order.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppFeedbackViewModel_Factory implements Factory<AppFeedbackViewModel> {
  public final Provider<StorageUtils> storageUtilsProvider;

  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  // Stores the providers unresolved; nothing is created until get() runs.
  public AppFeedbackViewModel_Factory(Provider<StorageUtils> storageUtilsProvider,
      Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.storageUtilsProvider = storageUtilsProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public AppFeedbackViewModel get() {
    // Argument order here must match the newInstance parameters; the three types differ, so a
    // mismatch would fail to compile rather than silently swap values.
    return newInstance(storageUtilsProvider.get(), zLoginHelperProvider.get(), languageRepositoryProvider.get());
  }

  public static AppFeedbackViewModel_Factory create(Provider<StorageUtils> storageUtilsProvider,
      Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new AppFeedbackViewModel_Factory(storageUtilsProvider, zLoginHelperProvider, languageRepositoryProvider);
  }

  // Static so callers can build the view model with dependencies they already hold, bypassing
  // providers.
  public static AppFeedbackViewModel newInstance(StorageUtils storageUtils,
      ZLoginHelper zLoginHelper, LanguageRepository languageRepository) {
    return new AppFeedbackViewModel(storageUtils, zLoginHelper, languageRepository);
  }
}
