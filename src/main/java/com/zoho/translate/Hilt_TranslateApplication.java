/*
 * Base application that creates the app-wide Hilt singleton component and injects
 * TranslateApplication's fields. The ApplicationComponentManager holds a ComponentSupplier that
 * builds the component, seeded with this application as context. onCreate injects through that
 * component before calling super.onCreate.
 */
package com.zoho.translate;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TranslateApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * ApplicationContextModule wraps this application, so application-context bindings in the
   * component resolve to this instance.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerTranslateApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_TranslateApplication.this))
            .build();
      }
    });

  @Override public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set for the rest of
    // onCreate.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag limits injection to one run, even if this method is called again.
    if (!injected) {
      injected = true;
      ((TranslateApplication_GeneratedInjector) generatedComponent()).injectTranslateApplication(UnsafeCasts.<TranslateApplication>unsafeCast(this));
    }
  }

  public boolean injected = false;
}
