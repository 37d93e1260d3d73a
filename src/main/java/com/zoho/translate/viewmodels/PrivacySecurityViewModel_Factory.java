/*
 * Creates PrivacySecurityViewModel through its no-argument constructor. The factory keeps no
 * state, so create always returns the single InstanceHolder instance, while get and newInstance
 * build a new ViewModel on every call.
 */
package com.zoho.translate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySecurityViewModel_Factory implements Factory<PrivacySecurityViewModel> {
  @Override
  public PrivacySecurityViewModel get() {
    return newInstance();
  }

  public static PrivacySecurityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacySecurityViewModel newInstance() {
    return new PrivacySecurityViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Made on first use of InstanceHolder, which happens in create.
     */
    public static final PrivacySecurityViewModel_Factory INSTANCE = new PrivacySecurityViewModel_Factory();
  }
}
