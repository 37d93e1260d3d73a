/*
 * Registers ThirdPartyLibsViewModel with Hilt's view-model lookup through two modules sharing one
 * class key. BindsModule, in ViewModelComponent, adds the instance to the ViewModel binding map,
 * and KeyModule, in ActivityRetainedComponent, adds the key to the key set.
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
    topLevelClass = ThirdPartyLibsViewModel.class
)
public final class ThirdPartyLibsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ThirdPartyLibsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThirdPartyLibsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ThirdPartyLibsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; membership in the key set comes from the class key on this
      // method.
      return true;
    }
  }
}
