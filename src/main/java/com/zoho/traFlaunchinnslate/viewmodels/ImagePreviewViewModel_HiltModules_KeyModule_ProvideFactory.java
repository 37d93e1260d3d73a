/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean by delegating to the module's static
 * method, which returns true. The factory has no fields, so one shared instance in InstanceHolder
 * serves every create call.
 */
package com.zoho.traFlaunchinnslate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImagePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, relying on the JVM's
   * class-initialization guarantee.
   */
  public static final class InstanceHolder {
    public static final ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
