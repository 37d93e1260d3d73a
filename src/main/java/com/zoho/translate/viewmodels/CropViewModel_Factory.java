/*
 * Supplies CropViewModel objects, whose constructor takes no arguments, so a single stateless
 * factory serves all callers while each get() still makes a fresh view model.
 */
package com.zoho.translate.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CropViewModel_Factory implements Factory<CropViewModel> {
  @Override
  public CropViewModel get() {
    return newInstance();
  }

  // Always returns the same INSTANCE from the lazily initialized holder class.
  public static CropViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropViewModel newInstance() {
    return new CropViewModel();
  }

  public static final class InstanceHolder {
    public static final CropViewModel_Factory INSTANCE = new CropViewModel_Factory();
  }
}
