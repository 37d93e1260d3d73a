/*
 * Registers AppFeedbackViewModel with Hilt's view-model lookup in two parts: KeyModule adds the
 * class as a key, mapped to true, in the activity-retained component, and BindsModule maps the
 * same class key to the view model itself, typed as ViewModel, in the view-model component.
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
    topLevelClass = AppFeedbackViewModel.class
)
public final class AppFeedbackViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AppFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Needs no method body; it exposes the concrete view model under the ViewModel supertype for
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppFeedbackViewModel viewModel);
  }
}
