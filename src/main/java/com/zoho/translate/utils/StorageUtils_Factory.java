/*
 * Builds StorageUtils objects, the dependency that OfflineHelper and several view models in this
 * document take, by reading the application Context provider on each get() and passing the Context
 * to newInstance.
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
public final class StorageUtils_Factory implements Factory<StorageUtils> {
  // Provider for the Context qualified as the application context, held unresolved until get().
  public final Provider<Context> mContextProvider;

  public StorageUtils_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public StorageUtils get() {
    return newInstance(mContextProvider.get());
  }

  public static StorageUtils_Factory create(Provider<Context> mContextProvider) {
    return new StorageUtils_Factory(mContextProvider);
  }

  public static StorageUtils newInstance(Context mContext) {
    return new StorageUtils(mContext);
  }
}
