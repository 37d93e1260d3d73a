/*
 * Creates a new GOcrDetector on each get() call by taking a Context and a StorageUtils from their
 * providers and passing them, in that order, to the constructor. The class-level qualifier marks
 * the Context as Hilt's application context.
 */
package com.zoho.translate.textdetector;

import android.content.Context;

import com.zoho.translate.utils.StorageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GOcrDetector_Factory implements Factory<GOcrDetector> {
  public final Provider<Context> mContextProvider;

  public final Provider<StorageUtils> storageUtilsProvider;

  public GOcrDetector_Factory(Provider<Context> mContextProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    this.mContextProvider = mContextProvider;
    this.storageUtilsProvider = storageUtilsProvider;
  }

  @Override
  public GOcrDetector get() {
    // Java evaluates the arguments left to right, so the Context is resolved before StorageUtils
    // on every call.
    return newInstance(mContextProvider.get(), storageUtilsProvider.get());
  }

  /**
   * Stores both providers and calls neither of them until get().
   */
  public static GOcrDetector_Factory create(Provider<Context> mContextProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    return new GOcrDetector_Factory(mContextProvider, storageUtilsProvider);
  }

  /**
   * Builds a detector from ready values, with nothing set after construction.
   */
  public static GOcrDetector newInstance(Context mContext, StorageUtils storageUtils) {
    return new GOcrDetector(mContext, storageUtils);
  }
}
