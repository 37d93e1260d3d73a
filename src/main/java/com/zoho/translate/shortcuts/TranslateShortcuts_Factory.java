/*
 * Creates a new TranslateShortcuts on each get() call, passing it the Context taken from the
 * single provider. The class-level qualifier marks that Context as Hilt's application context.
 */
package com.zoho.translate.shortcuts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TranslateShortcuts_Factory implements Factory<TranslateShortcuts> {
  public final Provider<Context> mContextProvider;

  public TranslateShortcuts_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TranslateShortcuts get() {
    // Asks the provider for a Context each time, and this factory does no further injection after
    // construction.
    return newInstance(mContextProvider.get());
  }

  public static TranslateShortcuts_Factory create(Provider<Context> mContextProvider) {
    return new TranslateShortcuts_Factory(mContextProvider);
  }

  /**
   * Builds the object from an existing Context without using a provider.
   */
  public static TranslateShortcuts newInstance(Context mContext) {
    return new TranslateShortcuts(mContext);
  }
}
