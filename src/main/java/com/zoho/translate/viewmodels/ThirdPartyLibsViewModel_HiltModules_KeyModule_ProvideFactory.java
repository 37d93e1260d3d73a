/*
 * Exposes KeyModule's constant true for ThirdPartyLibsViewModel as a Factory<Boolean>, with create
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
    "KotlinInternalInJava"
})
public final class ThirdPartyLibsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThirdPartyLibsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirdPartyLibsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the single factory until create first runs, and JVM class
  // initialization makes that happen once, even across threads.
  public static final class InstanceHolder {
    public static final ThirdPartyLibsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyLibsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
