/*
 * Makes OcrLanguageSelectionViewModel known to Hilt through two modules. BindsModule enters it
 * into the ViewModel map of each ViewModelComponent, and KeyModule enters its class into the key
 * set in ActivityRetainedComponent, so both maps use the same LazyClassKey.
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
    topLevelClass = OcrLanguageSelectionViewModel.class
)
public final class OcrLanguageSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OcrLanguageSelectionViewModel.class)
    public abstract ViewModel binds(OcrLanguageSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * The key set lives in ActivityRetainedComponent, outside any single ViewModelComponent.
     * provide always returns true, since only the class key is read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OcrLanguageSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
