/*
 * Registers PrivacySecurityViewModel with Hilt. BindsModule, in ViewModelComponent, puts the
 * instance into the Hilt ViewModel map under its class key. KeyModule, in
 * ActivityRetainedComponent, puts the same class into the key set, which Hilt checks to decide
 * whether to build the ViewModel through that map.
 */
package com.zoho.translate.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PrivacySecurityViewModel.class
)
public final class PrivacySecurityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PrivacySecurityViewModel.class)
    public abstract ViewModel binds(PrivacySecurityViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * provide always returns true, because the key set reads only the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrivacySecurityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
