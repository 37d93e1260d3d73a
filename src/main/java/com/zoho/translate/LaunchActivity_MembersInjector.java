/*
 * Sets LaunchActivity's zLoginHelper field from a Provider. The constructor or create stores the
 * provider, and each injectMembers call asks it for a value and writes that value through the
 * static injectZLoginHelper. The field is assigned directly, so it cannot be private.
 */
package com.zoho.translate;

import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public LaunchActivity_MembersInjector(Provider<ZLoginHelper> zLoginHelperProvider) {
    this.zLoginHelperProvider = zLoginHelperProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<ZLoginHelper> zLoginHelperProvider) {
    return new LaunchActivity_MembersInjector(zLoginHelperProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Each injection makes a new get call, so whether activities share one helper depends on the
    // provider's scope.
    injectZLoginHelper(instance, zLoginHelperProvider.get());
  }

  @InjectedFieldSignature("com.zoho.translate.LaunchActivity.zLoginHelper")
  public static void injectZLoginHelper(LaunchActivity instance, ZLoginHelper zLoginHelper) {
    // Plain assignment with no null check, so whatever the provider returns is stored as is.
    instance.zLoginHelper = zLoginHelper;
  }
}
