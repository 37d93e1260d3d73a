/*
 * Registers CropViewModel for Hilt's view-model lookup: KeyModule adds true under the class key in
 * the activity-retained component, and BindsModule maps the same class key to the view model,
 * typed as ViewModel, in the view-model component.
 */
package com.zoho.translate.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CropViewModel.class
)
public final class CropViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CropViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses the same class key as KeyModule, so both map entries refer to CropViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CropViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CropViewModel viewModel);
  }
}
