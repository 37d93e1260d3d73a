/*
 * Builds SpeechToText objects from two injected providers, the application Context and a Boolean
 * flag, reading both on every get() and passing them in that order to newInstance.
 */
package com.zoho.translate.ui.composables;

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
public final class SpeechToText_Factory implements Factory<SpeechToText> {
  public final Provider<Context> mContextProvider;

  // Supplies the keepAliveUntilUserInteract argument; its Boolean is unboxed when passed to
  // newInstance, so a null from this provider would throw a NullPointerException.
  public final Provider<Boolean> keepAliveUntilUserInteractProvider;

  public SpeechToText_Factory(Provider<Context> mContextProvider,
      Provider<Boolean> keepAliveUntilUserInteractProvider) {
    this.mContextProvider = mContextProvider;
    this.keepAliveUntilUserInteractProvider = keepAliveUntilUserInteractProvider;
  }

  @Override
  public SpeechToText get() {
    return newInstance(mContextProvider.get(), keepAliveUntilUserInteractProvider.get());
  }

  public static SpeechToText_Factory create(Provider<Context> mContextProvider,
      Provider<Boolean> keepAliveUntilUserInteractProvider) {
    return new SpeechToText_Factory(mContextProvider, keepAliveUntilUserInteractProvider);
  }

  // Static so that callers already holding both values can build a SpeechToText without wrapping
  // them in providers.
  public static SpeechToText newInstance(Context mContext, boolean keepAliveUntilUserInteract) {
    return new SpeechToText(mContext, keepAliveUntilUserInteract);
  }
}
