/*
 * Base activity that connects LaunchActivity to Hilt. Its constructors register a listener, so
 * field injection runs when the activity's context becomes available. Injection goes through an
 * ActivityComponentManager that is built lazily and only once, and whose component is cast to
 * LaunchActivity_GeneratedInjector. onCreate then attaches the manager's SavedStateHandleHolder,
 * and onDestroy clears it. getDefaultViewModelProviderFactory wraps the default factory so Hilt
 * view models can be created for this activity.
 */
package com.zoho.translate;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value also sees a fully constructed manager under
   * the double-checked locking in componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_LaunchActivity() {
    _initHiltInternal();
  }

  public Hilt_LaunchActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager of type {@link ActivityComponentManager}.
   *
   * @return a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    // componentManager() calls this at most once per activity, behind its lock.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null until initSavedStateHandleHolder runs in onCreate. It also stays null when the
   * application is not a GeneratedComponentManager, which is why onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void initSavedStateHandleHolder() {
    // The holder is set up only when the application hosts a Hilt component; otherwise nothing is
    // attached.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder keeps what
      // it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; because of CallSuper, subclasses that override onCreate must keep
    // calling through super for this to happen.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The injected flag makes injection run once, even if the context-available callback fires
    // again.
    if (!injected) {
      injected = true;
      ((LaunchActivity_GeneratedInjector) generatedComponent()).injectLaunchActivity(UnsafeCasts.<LaunchActivity>unsafeCast(this));
    }
  }

  public boolean injected = false;
}
