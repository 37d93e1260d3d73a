package com.zoho.translate.ocr;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies OcrDetection to Dagger. On each get() it takes a Context from mContextProvider and
 * constructs a new OcrDetection with it. No scope is recorded, so every request yields a separate
 * instance. The qualifier marks the context as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OcrDetection_Factory implements Factory<OcrDetection> {
  public final Provider<Context> mContextProvider;

  public OcrDetection_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OcrDetection get() {
    return newInstance(mContextProvider.get());
  }

  public static OcrDetection_Factory create(Provider<Context> mContextProvider) {
    return new OcrDetection_Factory(mContextProvider);
  }

  public static OcrDetection newInstance(Context mContext) {
    return new OcrDetection(mContext);
  }
}
