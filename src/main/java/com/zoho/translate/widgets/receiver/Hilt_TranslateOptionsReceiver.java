/*
 * Base class for the options widget receiver. onReceive runs inject before handing the broadcast
 * to GlanceAppWidgetReceiver, so the injected fields are already set when the superclass acts.
 */
package com.zoho.translate.widgets.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TranslateOptionsReceiver extends GlanceAppWidgetReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    // The volatile flag is checked outside the lock and again inside it. Injection therefore runs
    // at most once per receiver object, and later broadcasts skip the lock.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TranslateOptionsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTranslateOptionsReceiver((TranslateOptionsReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
