/*
 * Supplies ImageTranslateHelper objects to Dagger. One shared factory, created on first access to
 * InstanceHolder and returned by create(), builds a new helper with the no-argument constructor on
 * every get().
 */
package com.zoho.translate.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageTranslateHelper_Factory implements Factory<ImageTranslateHelper> {
  @Override
  public ImageTranslateHelper get() {
    return newInstance();
  }

  public static ImageTranslateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageTranslateHelper newInstance() {
    return new ImageTranslateHelper();
  }

  public static final class InstanceHolder {
    public static final ImageTranslateHelper_Factory INSTANCE = new ImageTranslateHelper_Factory();
  }
}
