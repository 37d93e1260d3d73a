package com.zoho.zennonix.ui;

import settings.SettingAction;

import android.content.Context;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import app.zennonix.ZennonixDebug;

import app.store.ModuleType;
import app.store.Module;

import zennonix.di.ServiceLocator;

import logsync.SyncTrigger;

import tracking.TrackingState;

/**
 * Bridge from the settings view model to Zennonix state. Every call reads or writes shared module
 * state, the service locator or preferences directly, and nothing is cached here.
 */
public final class SettingActionImpl implements SettingAction {
   @Override
   public int getLastErrorId() {
      LinkedHashSet pendingEvents = Module.pendingEvents;
      return Module.lastErrorId;
   }

   @Override
   public void setLogsEnabled(boolean enabled) {
      // apply() stores the flag asynchronously. isLogsEnabled reads the same key back.
      Context context = ServiceLocator.appContext;
      ((SyncTrigger) ServiceLocator.syncTriggerLazy.getValue()).preferences.edit().putBoolean("isLogsTrackingEnabled", enabled).apply();
   }

   @Override
   public boolean isLoggerEnabled() {
      LinkedHashSet pendingEvents = Module.pendingEvents;
      return ZennonixDebug.findRegisteredId(ModuleType.LOGGER) != null;
   }

   @Override
   public TrackingState getTrackingState() {
      TrackingState found = null;
      Context context = ServiceLocator.appContext;
      int key = ServiceLocator.getDeviceTrackingState().getState();
      TrackingState[] states = TrackingState.values();
      int length = states.length;

      for (int index = 0; index < length; index++) {
         TrackingState state = states[index];
         if (state.code == key) {
            found = state;
            break;
         }
      }

      // A stored code that matches no constant becomes UNKNOWN instead of failing.
      if (found == null) {
         found = TrackingState.UNKNOWN;
      }

      return found;
   }

   @Override
   public boolean isCrashTrackingEnabled() {
      LinkedHashSet pendingEvents = Module.pendingEvents;
      return ZennonixDebug.findRegisteredId(ModuleType.CRASH_TRACKER) != null;
   }

   @Override
   public void setTrackingState(TrackingState trackingState) {
      Intrinsics.checkNotNullParameter(trackingState, "trackingState");
      Context context = ServiceLocator.appContext;
      ServiceLocator.getDeviceTrackingState().setState(trackingState.code);
   }

   @Override
   public boolean isLogsEnabled() {
      Context context = ServiceLocator.appContext;
      SyncTrigger syncTrigger = (SyncTrigger) ServiceLocator.syncTriggerLazy.getValue();
      // True only when the logger config is enabled and the stored flag is set. A missing flag
      // counts as false.
      return syncTrigger.loggerConfig.isEnabled() ? syncTrigger.preferences.getBoolean("isLogsTrackingEnabled", false) : false;
   }

   public boolean isUsageAndCrashTrackingEnabled() {
      Context context = ServiceLocator.appContext;
      return ServiceLocator.getDeviceTrackingState().isUsageAndCrashTrackingEnabled();
   }
}
