/*
 * Builds OfflineHelper objects in two steps: the constructor receives the application Context,
 * then the StorageUtils dependency is written into a field through OfflineHelper_MembersInjector.
 * Both providers are read on each get().
 */
package com.zoho.translate.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfflineHelper_Factory implements Factory<OfflineHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<StorageUtils> storageUtilsProvider;

  public OfflineHelper_Factory(Provider<Context> contextProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    this.contextProvider = contextProvider;
    this.storageUtilsProvider = storageUtilsProvider;
  }

  @Override
  public OfflineHelper get() {
    // Construction must come first because field injection needs an existing instance; until the
    // next line runs, storageUtils is unset.
    OfflineHelper instance = newInstance(contextProvider.get());
    OfflineHelper_MembersInjector.injectStorageUtils(instance, storageUtilsProvider.get());
    return instance;
  }

  public static OfflineHelper_Factory create(Provider<Context> contextProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    return new OfflineHelper_Factory(contextProvider, storageUtilsProvider);
  }

  // Only runs the constructor, so anyone calling this method directly must set storageUtils
  // themselves.
  public static OfflineHelper newInstance(Context context) {
    return new OfflineHelper(context);
  }
}
