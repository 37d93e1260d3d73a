/*
 * Wraps KeyModule.provide() as a Factory of Boolean, so the key-set entry for AppFeedbackViewModel
 * is always true; get() boxes the primitive result, and create() returns one shared instance since
 * the factory has no state.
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
public final class AppFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates rather than repeating the constant, so the module method stays the single source of
  // the value.
  public static boolean provide() {
    return AppFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AppFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
