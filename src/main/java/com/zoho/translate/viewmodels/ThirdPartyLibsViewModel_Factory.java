/*
 * Builds ThirdPartyLibsViewModel objects for injection from a single StorageUtils provider. Each
 * get() asks the provider for a value and passes it to newInstance, which runs the constructor.
 * Wiring code builds the factory through the static create method.
 */
package com.zoho.translate.viewmodels;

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
    "KotlinInternalInJava"
})
public final class ThirdPartyLibsViewModel_Factory implements Factory<ThirdPartyLibsViewModel> {
  public final Provider<StorageUtils> storageUtilsProvider;

  public ThirdPartyLibsViewModel_Factory(Provider<StorageUtils> storageUtilsProvider) {
    this.storageUtilsProvider = storageUtilsProvider;
  }

  @Override
  public ThirdPartyLibsViewModel get() {
    // A new view model is created on every call; the StorageUtils it receives may be fresh or
    // shared, depending on how its provider is scoped.
    return newInstance(storageUtilsProvider.get());
  }

  public static ThirdPartyLibsViewModel_Factory create(
      Provider<StorageUtils> storageUtilsProvider) {
    return new ThirdPartyLibsViewModel_Factory(storageUtilsProvider);
  }

  public static ThirdPartyLibsViewModel newInstance(StorageUtils storageUtils) {
    return new ThirdPartyLibsViewModel(storageUtils);
  }
}
