/*
 * Declares the entry point, installed in the activity component, that Hilt_LaunchActivity casts
 * its component to in order to inject LaunchActivity's fields.
 */
package com.zoho.translate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaunchActivity_GeneratedInjector {
  /**
   * Called from Hilt_LaunchActivity.inject, at most once per activity because of its injected
   * flag.
   */
  void injectLaunchActivity(LaunchActivity launchActivity);
}
