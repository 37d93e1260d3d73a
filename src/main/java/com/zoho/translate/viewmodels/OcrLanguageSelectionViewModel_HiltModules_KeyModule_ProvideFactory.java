/*
 * Serves the key set entry from OcrLanguageSelectionViewModel_HiltModules.KeyModule.provide as a
 * Factory of Boolean. get boxes the boolean that the static provide forwards, which is always
 * true.
 */
package com.zoho.translate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OcrLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OcrLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one instance, made on the first create call through the lazily initialized
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OcrLanguageSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OcrLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OcrLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
