/*
 * Builds CameraViewModel from a StorageUtils provider and a LanguageRepository provider, resolving
 * both, in that order, on every get() and passing them to newInstance, which calls the view
 * model's two-argument constructor with the same order.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.utils.StorageUtils;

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
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  public final Provider<StorageUtils> storageUtilsProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  // Only stores the providers; no dependency is created before get().
  public CameraViewModel_Factory(Provider<StorageUtils> storageUtilsProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.storageUtilsProvider = storageUtilsProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public CameraViewModel get() {
    return newInstance(storageUtilsProvider.get(), languageRepositoryProvider.get());
  }

  // Static wiring entry point that does the same as the constructor.
  public static CameraViewModel_Factory create(Provider<StorageUtils> storageUtilsProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new CameraViewModel_Factory(storageUtilsProvider, languageRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build the view model without providers.
  public static CameraViewModel newInstance(StorageUtils storageUtils,
      LanguageRepository languageRepository) {
    return new CameraViewModel(storageUtils, languageRepository);
  }
}
