/*
 * Supplies the Boolean that KeyModule adds to the view model key set. get delegates through the
 * static provide to KeyModule.provide. create always returns the one instance held in
 * InstanceHolder, which the JVM creates on first access to that nested class.
 */
package com.zoho.translate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranslatorHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranslatorHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranslatorHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TranslatorHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslatorHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
