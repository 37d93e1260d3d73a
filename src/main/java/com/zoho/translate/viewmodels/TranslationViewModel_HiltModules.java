/*
 * Registers TranslationViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class. BindsModule, in ViewModelComponent, adds the instance to the ViewModel binding map,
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
    topLevelClass = TranslationViewModel.class
)
public final class TranslationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TranslationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TranslationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; the set is formed from the class keys present, not from this
      // value.
      return true;
    }
  }
}
