/*
 * Registers LanguageSelectionViewModel with Hilt. BindsModule, installed in ViewModelComponent,
 * binds the class into the Hilt ViewModel map as a ViewModel. KeyModule, installed in
 * ActivityRetainedComponent, puts the same class key into the key set that Hilt consults.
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
    topLevelClass = LanguageSelectionViewModel.class
)
public final class LanguageSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    /**
     * Binds adds no construction logic: the vm argument is whatever the graph binds for
     * LanguageSelectionViewModel, handed out typed as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    public abstract ViewModel binds(LanguageSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
