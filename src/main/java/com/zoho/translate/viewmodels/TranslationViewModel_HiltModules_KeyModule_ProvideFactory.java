/*
 * Wraps KeyModule's constant true for TranslationViewModel in a Factory<Boolean>, with create
 * always returning one shared instance.
 */
package com.zoho.translate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TranslationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranslationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranslationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single factory until create first runs, and JVM class
  // initialization makes that one-time setup happen once across threads.
  public static final class InstanceHolder {
    public static final TranslationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
