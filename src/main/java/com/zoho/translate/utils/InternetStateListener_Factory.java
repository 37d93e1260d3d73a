/*
 * Builds InternetStateListener objects, resolving the application Context from its Provider on
 * each get() and passing it to the one-argument constructor through newInstance.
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
public final class InternetStateListener_Factory implements Factory<InternetStateListener> {
  public final Provider<Context> mContextProvider;

  // Stores the provider without calling it, so the Context is looked up only when get() runs.
  public InternetStateListener_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public InternetStateListener get() {
    return newInstance(mContextProvider.get());
  }

  // Static entry point used to wire the factory; it does the same as the constructor.
  public static InternetStateListener_Factory create(Provider<Context> mContextProvider) {
    return new InternetStateListener_Factory(mContextProvider);
  }

  public static InternetStateListener newInstance(Context mContext) {
    return new InternetStateListener(mContext);
  }
}
