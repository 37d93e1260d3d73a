/*
 * Fills the zLoginHelper field of a TranslationViewModel that already exists, rather than building
 * one. A provider is stored when the injector is made. Each injectMembers call asks it for a
 * ZLoginHelper and passes the result to the static injectZLoginHelper, which callers can also use
 * directly with a helper they already hold.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TranslationViewModel_MembersInjector implements MembersInjector<TranslationViewModel> {
  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public TranslationViewModel_MembersInjector(Provider<ZLoginHelper> zLoginHelperProvider) {
    this.zLoginHelperProvider = zLoginHelperProvider;
  }

  public static MembersInjector<TranslationViewModel> create(
      Provider<ZLoginHelper> zLoginHelperProvider) {
    return new TranslationViewModel_MembersInjector(zLoginHelperProvider);
  }

  @Override
  public void injectMembers(TranslationViewModel instance) {
    // The provider is asked again on every call. If it fails, the exception leaves injectMembers
    // and the field stays unset.
    injectZLoginHelper(instance, zLoginHelperProvider.get());
  }

  @InjectedFieldSignature("com.zoho.translate.viewmodels.TranslationViewModel.zLoginHelper")
  public static void injectZLoginHelper(TranslationViewModel instance,
      ZLoginHelper zLoginHelper) {
    instance.zLoginHelper = zLoginHelper;
  }
}
