/*
 * Creates a new OcrDetector on each get() call from the single Context provider, which the
 * class-level qualifier ties to Hilt's application context.
 */
package com.zoho.translate.textdetector;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OcrDetector_Factory implements Factory<OcrDetector> {
  public final Provider<Context> contextProvider;

  public OcrDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OcrDetector get() {
    // The provider is asked for a Context on every call, and nothing is reused between calls.
    return newInstance(contextProvider.get());
  }

  public static OcrDetector_Factory create(Provider<Context> contextProvider) {
    return new OcrDetector_Factory(contextProvider);
  }

  /**
   * Lets a caller build a detector from an existing Context without a provider.
   */
  public static OcrDetector newInstance(Context context) {
    return new OcrDetector(context);
  }
}
