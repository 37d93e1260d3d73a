/*
 * Supplies KeyModule's constant true for TranslateFeedbackViewModel as a Factory<Boolean>,
 * returning one shared instance from create.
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
public final class TranslateFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranslateFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranslateFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds the shared factory lazily on first use of create, and JVM class
  // initialization guarantees that happens once.
  public static final class InstanceHolder {
    public static final TranslateFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslateFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
