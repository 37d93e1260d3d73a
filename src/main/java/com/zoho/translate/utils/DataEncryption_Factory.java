/*
 * Supplies DataEncryption objects that need no dependencies, so one shared stateless factory
 * serves every caller while each get() still makes a new instance.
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
public final class DataEncryption_Factory implements Factory<DataEncryption> {
  @Override
  public DataEncryption get() {
    return newInstance();
  }

  // Returns the same holder instance on every call; the factory holds no state, so sharing it
  // costs nothing.
  public static DataEncryption_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataEncryption newInstance() {
    return new DataEncryption();
  }

  public static final class InstanceHolder {
    public static final DataEncryption_Factory INSTANCE = new DataEncryption_Factory();
  }
}
