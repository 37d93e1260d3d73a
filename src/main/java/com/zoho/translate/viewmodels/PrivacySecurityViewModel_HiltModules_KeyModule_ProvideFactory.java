/*
 * Wraps PrivacySecurityViewModel_HiltModules.KeyModule.provide in a Factory of Boolean, so the key
 * set can obtain its entry through get. Both get and the static provide return true.
 */
package com.zoho.translate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance is shared by all callers, created on the first create call through
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacySecurityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
