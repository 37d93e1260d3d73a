/*
 * Supplies NetworkUtils to Dagger by taking a Context from contextProvider on each get() and
 * passing it to AppModule.getNetworkUtils. The metadata records singleton scope and an
 * application-context qualifier. This factory caches nothing, so each get() calls the module
 * again.
 */
package com.zoho.translate.modules;

import android.content.Context;

import com.zoho.translate.utils.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_GetNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final Provider<Context> contextProvider;

  public AppModule_GetNetworkUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return getNetworkUtils(contextProvider.get());
  }

  public static AppModule_GetNetworkUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_GetNetworkUtilsFactory(contextProvider);
  }

  public static NetworkUtils getNetworkUtils(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null NetworkUtils is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getNetworkUtils(context));
  }
}
