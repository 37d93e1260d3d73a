/*
 * Fills the storageUtils field of an already constructed OfflineHelper, either from a stored
 * Provider through injectMembers or from a value handed to the static injectStorageUtils, which
 * OfflineHelper_Factory also calls.
 */
package com.zoho.translate.utils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfflineHelper_MembersInjector implements MembersInjector<OfflineHelper> {
  public final Provider<StorageUtils> storageUtilsProvider;

  public OfflineHelper_MembersInjector(Provider<StorageUtils> storageUtilsProvider) {
    this.storageUtilsProvider = storageUtilsProvider;
  }

  public static MembersInjector<OfflineHelper> create(
      Provider<StorageUtils> storageUtilsProvider) {
    return new OfflineHelper_MembersInjector(storageUtilsProvider);
  }

  @Override
  public void injectMembers(OfflineHelper instance) {
    // Reads the provider anew on every call, then delegates to the static writer below.
    injectStorageUtils(instance, storageUtilsProvider.get());
  }

  // Assigns the field directly, which requires storageUtils to be visible from this package; any
  // earlier value is overwritten.
  @InjectedFieldSignature("com.zoho.translate.utils.OfflineHelper.storageUtils")
  public static void injectStorageUtils(OfflineHelper instance, StorageUtils storageUtils) {
    instance.storageUtils = storageUtils;
  }
}
