/*
 * Registers TranslatedViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class. BindsModule, in ViewModelComponent, adds the instance to the ViewModel binding map,
 * and KeyModule, in ActivityRetainedComponent, places the key in the key set.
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
    topLevelClass = TranslatedViewModel.class
)
public final class TranslatedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TranslatedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslatedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TranslatedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a constant true; the class key on this method is what puts
      // TranslatedViewModel in the key set.
      return true;
    }
  }
}
