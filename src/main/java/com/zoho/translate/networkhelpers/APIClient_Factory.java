/*
 * Supplies APIClient objects to Dagger. A single shared factory, created on first access to
 * InstanceHolder and returned by create(), builds a new client with the no-argument constructor on
 * each get().
 */
package com.zoho.translate.networkhelpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIClient_Factory implements Factory<APIClient> {
  @Override
  public APIClient get() {
    return newInstance();
  }

  public static APIClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIClient newInstance() {
    return new APIClient();
  }

  public static final class InstanceHolder {
    public static final APIClient_Factory INSTANCE = new APIClient_Factory();
  }
}
