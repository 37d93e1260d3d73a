/*
 * Registers TranslateFeedbackViewModel with Hilt's view-model lookup through two modules with the
 * same class key. BindsModule, in ViewModelComponent, puts the instance into the ViewModel binding
 * map. KeyModule, in ActivityRetainedComponent, adds the key to the key set.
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
    topLevelClass = TranslateFeedbackViewModel.class
)
public final class TranslateFeedbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TranslateFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslateFeedbackViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TranslateFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key's presence matters for the key set; the returned value is always true.
      return true;
    }
  }
}
