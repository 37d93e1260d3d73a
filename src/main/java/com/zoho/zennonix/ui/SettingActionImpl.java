/*
 * Implements SettingAction by delegating each call to ZennonixModule, ZennonixCoreGraph or
 * ZennonixSettings, and has no fields of its own. A module counts as present when its id is
 * non-null. The stored tracking state is an integer that is mapped back to a ZennonixTrackingState
 * constant.
 */
package com.zoho.zennonix.ui;

import settings.SettingAction;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.zoho.zennonix.common.ZennonixSettings;
import com.zoho.zennonix.core.ZennonixModule;
import com.zoho.zennonix.core.di.ZennonixCoreGraph;

import com.zoho.zennonix.common.ZennonixTrackingState;

/**
 * Bridge from the settings view model to Zennonix state. Every call reads or writes shared module
 * state, the service locator or preferences directly, and nothing is cached here.
 */
public final class SettingActionImpl implements SettingAction {
   @Override
   public int getLastErrorId() {
      // Returns the anonymity type. SettingViewModel treats 0 as the case that hides the
      // tracking-state section.
      return ZennonixModule.Companion.getAnonymityType();
   }

   @Override
   public void setLogsEnabled(boolean enabled) {
      ZennonixCoreGraph.INSTANCE.getRemoteLogsManager().setEnabled(enabled);
   }

   @Override
   public boolean isLoggerEnabled() {
      // True whenever the LOGGER module has an id, with null meaning the module is absent.
      return ZennonixModule.Companion.getModuleId(ZennonixModule.Modules.LOGGER) != null;
   }

   @Override
   public ZennonixTrackingState getTrackingState() {
      ZennonixTrackingState found = null;
      int key = ZennonixCoreGraph.INSTANCE.getZennonixDeviceTrackingState().getCurrentTrackingState();
      ZennonixTrackingState[] states = ZennonixTrackingState.values();
      int length = states.length;

      // Searches the enum linearly by getValue. The first match wins, so a duplicated value
      // resolves to the earlier constant.
      for (int index = 0; index < length; index++) {
         ZennonixTrackingState state = states[index];
         if (state.getValue() == key) {
            found = state;
            break;
         }
      }

      if (found == null) {
         // An integer that matches no constant becomes UNKNOWN rather than null.
         found = ZennonixTrackingState.UNKNOWN;
      }

      return found;
   }

   @Override
   public boolean isCrashTrackingEnabled() {
      return ZennonixModule.Companion.getModuleId(ZennonixModule.Modules.CRASH_TRACKER) != null;
   }

   @Override
   public void setTrackingState(ZennonixTrackingState trackingState) {
      Intrinsics.checkNotNullParameter(trackingState, "trackingState");
      ZennonixSettings.INSTANCE.setTrackingStatus(trackingState);
   }

   @Override
   public boolean isLogsEnabled() {
      return ZennonixCoreGraph.INSTANCE.getRemoteLogsManager().isEnabled();
   }

   public boolean isUsageAndCrashTrackingEnabled() {
      // Both device flags must be true, and the second is read only when the first is true.
      return ZennonixCoreGraph.INSTANCE.getZennonixDeviceTrackingState().isUsageTrackingEnabled() && ZennonixCoreGraph.INSTANCE.getZennonixDeviceTrackingState().isCrashTrackingEnabled();
   }
}
