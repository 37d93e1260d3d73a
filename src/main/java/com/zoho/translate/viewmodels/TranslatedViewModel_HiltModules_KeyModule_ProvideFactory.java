/*
 * Turns KeyModule's constant true for TranslatedViewModel into a Factory<Boolean>, and create
 * always returns one shared instance.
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
public final class TranslatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranslatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranslatedViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the single factory is built when create first reads INSTANCE, and JVM class
  // initialization ensures this runs once.
  public static final class InstanceHolder {
    public static final TranslatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
