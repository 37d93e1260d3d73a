/*
 * Builds WidgetHandler objects from a Context, which the qualifier metadata marks as the
 * application context. The provider is stored at construction and asked only inside get, which
 * passes the context to newInstance. Each get yields a new WidgetHandler, and newInstance can be
 * called directly with a context already at hand.
 */
package com.zoho.translate.widgets;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WidgetHandler_Factory implements Factory<WidgetHandler> {
  public final Provider<Context> mContextProvider;

  public WidgetHandler_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public WidgetHandler get() {
    return newInstance(mContextProvider.get());
  }

  public static WidgetHandler_Factory create(Provider<Context> mContextProvider) {
    return new WidgetHandler_Factory(mContextProvider);
  }

  public static WidgetHandler newInstance(Context mContext) {
    return new WidgetHandler(mContext);
  }
}
