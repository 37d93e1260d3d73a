/*
 * Registers TranslatorHomeViewModel with Hilt's view model lookup in two halves that must share
 * the same class key. KeyModule is installed in the activity-retained component and adds the key
 * to the HiltViewModelMap key set with the value true. BindsModule is installed in the view model
 * component and maps the same key to the injected instance, typed as ViewModel.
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
    topLevelClass = TranslatorHomeViewModel.class
)
public final class TranslatorHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TranslatorHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TranslatorHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslatorHomeViewModel viewModel);
  }
}
