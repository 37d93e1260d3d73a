/*
 * Holds the consent screen's state as LiveData: three tracking flags, plus the visibility of the
 * log switch, the logger section and the tracking-state section. The constructor derives the flags
 * from the stored ZennonixTrackingState. saveTrackingState maps the flags back to a state, stores
 * it through SettingAction and recomputes the dependent sections. Visibility values are 0 or 8,
 * the values of View.VISIBLE and View.GONE.
 */
package com.zoho.zennonix.ui;

import kotlin.NoWhenBranchMatchedException;

import settings.SettingAction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.zoho.zennonix.common.ZennonixTrackingState;

public final class SettingViewModel extends ViewModel {
   public final SettingAction settingAction;
   public final MutableLiveData trackingEnabled;
   public final MutableLiveData usageTrackingEnabled;
   public final MutableLiveData piiAllowed;
   public final MutableLiveData logsEnabled;
   public final MutableLiveData logsVisibility;
   public final MutableLiveData loggerSectionVisibility;
   public final MutableLiveData trackingStateVisibility;

   public SettingViewModel(SettingAction settingAction) {
      super();
      Intrinsics.checkNotNullParameter(settingAction, "settingAction");
      this.settingAction = settingAction;
      this.trackingEnabled = new MutableLiveData();
      this.usageTrackingEnabled = new MutableLiveData();
      this.piiAllowed = new MutableLiveData();
      this.logsEnabled = new MutableLiveData();
      this.logsVisibility = new MutableLiveData();
      this.loggerSectionVisibility = new MutableLiveData();
      this.trackingStateVisibility = new MutableLiveData();
      // The initial value comes from crash tracking. Ordinals 0 to 6 below overwrite it, while a
      // higher ordinal leaves it as is and leaves usageTrackingEnabled unset.
      this.trackingEnabled.setValue(this.settingAction.isCrashTrackingEnabled());
      // Flags per ordinal as (tracking, usage, PII passed on): 0 (true, true, true), 1 (true,
      // true, false), 2 (false, true, true), 3 (false, true, false), 4 (true, false, true), 5
      // (true, false, false). Ordinal 6 sets both flags false and hides the tracking-state section
      // directly.
      switch (this.settingAction.getTrackingState().ordinal()) {
         case 0:
            this.trackingEnabled.setValue(true);
            this.usageTrackingEnabled.setValue(true);
            this.updateSettingsVisibility(true);
            break;
         case 1:
            this.trackingEnabled.setValue(true);
            this.usageTrackingEnabled.setValue(true);
            this.updateSettingsVisibility(false);
            break;
         case 2:
            this.trackingEnabled.setValue(false);
            this.usageTrackingEnabled.setValue(true);
            this.updateSettingsVisibility(true);
            break;
         case 3:
            this.trackingEnabled.setValue(false);
            this.usageTrackingEnabled.setValue(true);
            this.updateSettingsVisibility(false);
            break;
         case 4:
            this.trackingEnabled.setValue(true);
            this.usageTrackingEnabled.setValue(false);
            this.updateSettingsVisibility(true);
            break;
         case 5:
            this.trackingEnabled.setValue(true);
            this.usageTrackingEnabled.setValue(false);
            this.updateSettingsVisibility(false);
            break;
         case 6:
            this.trackingEnabled.setValue(false);
            this.usageTrackingEnabled.setValue(false);
            this.trackingStateVisibility.setValue(8);
      }

      // The log switch's visibility depends on crash tracking alone.
      this.logsVisibility.setValue(this.settingAction.isCrashTrackingEnabled() ? 0 : 8);
      // Whatever updateSettingsVisibility wrote, piiAllowed ends with this value. It is true for
      // ordinals 0, 2 and 4 and false for 1, 3, 5, 6 and 7, and any higher ordinal throws
      // NoWhenBranchMatchedException.
      boolean statusOfPii = switch (this.settingAction.getTrackingState().ordinal()) {
         case 0 -> true;
         case 1, 3, 5, 6, 7 -> false;
         case 2 -> true;
         case 4 -> true;
         default -> throw new NoWhenBranchMatchedException();
      };
      this.piiAllowed.setValue(statusOfPii);
      this.refreshLogsState();
   }

   /**
    * Shows the logger section and loads its switch state only when the LOGGER module is present.
    * Otherwise the section is hidden and logsEnabled keeps its previous value, which is null if it
    * was never set.
    */
   public final void refreshLogsState() {
      if (this.settingAction.isLoggerEnabled()) {
         this.loggerSectionVisibility.setValue(0);
         Boolean logsEnabledValue = this.settingAction.isLogsEnabled();
         this.logsEnabled.setValue(logsEnabledValue);
      } else {
         this.loggerSectionVisibility.setValue(8);
      }
   }

   public final void updateSettingsVisibility(boolean statusOfPii) {
      // A last error id of 0 hides the tracking-state section and leaves piiAllowed untouched. Any
      // other id shows the section and writes piiAllowed.
      if (this.settingAction.getLastErrorId() == 0) {
         this.trackingStateVisibility.setValue(8);
      } else {
         this.trackingStateVisibility.setValue(0);
         Boolean piiValue = statusOfPii;
         this.piiAllowed.setValue(piiValue);
      }
   }

   public final void saveTrackingState() {
      // Each getValue is checked for null, so calling this before the flags are set throws
      // NullPointerException.
      Object data = this.trackingEnabled.getValue();
      Intrinsics.checkNotNull(data);
      boolean trackingStatus = (Boolean)data;
      ZennonixTrackingState state = null;
      // With tracking and usage both on, the state is USAGE_AND_CRASH; with tracking alone it is
      // ONLY_CRASH, and with usage alone ONLY_USAGE. Each of these is chosen with or without PII
      // according to piiAllowed. With both off the state is NO_TRACKING, whatever piiAllowed says.
      // Example: tracking false, usage true and PII false give ONLY_USAGE_TRACKING_WITHOUT_PII.
      if (trackingStatus) {
         data = this.usageTrackingEnabled.getValue();
         Intrinsics.checkNotNull(data);
         if ((Boolean)data) {
            data = this.piiAllowed.getValue();
            Intrinsics.checkNotNull(data);
            if ((Boolean)data) {
               state = ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII;
            } else {
               state = ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII;
            }
         }
      }

      // A null state here means tracking and usage were not both true.
      if (state == null) {
         data = this.trackingEnabled.getValue();
         Intrinsics.checkNotNull(data);
         if ((Boolean)data) {
            data = this.piiAllowed.getValue();
            Intrinsics.checkNotNull(data);
            if ((Boolean)data) {
               state = ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII;
            } else {
               state = ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII;
            }
         } else {
            data = this.usageTrackingEnabled.getValue();
            Intrinsics.checkNotNull(data);
            if ((Boolean)data) {
               data = this.piiAllowed.getValue();
               Intrinsics.checkNotNull(data);
               if ((Boolean)data) {
                  state = ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII;
               } else {
                  state = ZennonixTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII;
               }
            } else {
               state = ZennonixTrackingState.NO_TRACKING;
            }
         }
      }

      // The new state is stored first, and the logger section and tracking-state visibility are
      // recomputed after it.
      this.settingAction.setTrackingState(state);
      this.refreshLogsState();
      // The tracking-state section is hidden for NO_TRACKING or a last error id of 0 and shown
      // otherwise. Unlike updateSettingsVisibility, this leaves piiAllowed unchanged.
      if (state == ZennonixTrackingState.NO_TRACKING || this.settingAction.getLastErrorId() == 0) {
         this.trackingStateVisibility.setValue(8);
      } else {
         this.trackingStateVisibility.setValue(0);
      }
   }
}
