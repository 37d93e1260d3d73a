/*
 * Exposes setters that write straight into shared state on ZennonixCoreGraph and ZennonixModule,
 * which modules can read, plus a holder for one dark-mode callback.
 */
package com.zoho.zennonix.common

import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import java.util.Locale

/**
 * Provides a central place to control settings which are used across all modules.
 *
 */
public object ZennonixSettings {

    public var themeDarkModeListener: ThemeDarkModeListener? = null

    public fun setTrackingStatus(trackingState: ZennonixTrackingState){
        ZennonixCoreGraph.zennonixDeviceTrackingState.currentTrackingState = trackingState.value
    }

    public fun getTrackingStatus(): ZennonixTrackingState {
        val status = ZennonixCoreGraph.zennonixDeviceTrackingState.currentTrackingState
        // Searches in order for the enum constant whose value matches the stored raw value, and a
        // stored value with no match returns UNKNOWN.
        ZennonixTrackingState.values().forEach {
            if(it.value == status){
                return it
            }
        }
        return ZennonixTrackingState.UNKNOWN
    }

    public fun setLocale(locale: Locale) {
        ZennonixModule.locale = locale
    }

    public fun setStatusBarAppearance(isLight: Boolean){
        ZennonixModule.statusBarAppearance = isLight
    }

    public fun enableDynamicTheming(){
        ZennonixModule.dynamicTheming = true
    }

    public fun setPopupThemeRes(popupThemeRes: Int) {
        ZennonixModule.popupThemeRes = popupThemeRes
    }

    public fun setThemeRes(themeRes: Int) {
        ZennonixModule.themeRes = themeRes
    }

   /**
    * Wraps the lambda in a ThemeDarkModeListener and replaces any listener set earlier, since only
    * one is held.
    */
   public fun darkModeStateListener(isDarkMode: (Boolean) ->Unit){
        themeDarkModeListener = object: ThemeDarkModeListener{
            override fun onDarkModeChanged(darkMode: Boolean) {
                isDarkMode(darkMode)
            }
        }
    }
}
