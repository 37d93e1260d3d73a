/*
 * Supplies OcrLanguageUtils objects, which take no dependencies; get() returns a fresh instance
 * through newInstance, while create() hands out one shared factory.
 */
package com.zoho.translate.utils;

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
public final class OcrLanguageUtils_Factory implements Factory<OcrLanguageUtils> {
  @Override
  public OcrLanguageUtils get() {
    return newInstance();
  }

  public static OcrLanguageUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcrLanguageUtils newInstance() {
    return new OcrLanguageUtils();
  }

  // The JVM initializes this nested class once, on first access to INSTANCE, so the shared factory
  // is created lazily.
  public static final class InstanceHolder {
    public static final OcrLanguageUtils_Factory INSTANCE = new OcrLanguageUtils_Factory();
  }
}
