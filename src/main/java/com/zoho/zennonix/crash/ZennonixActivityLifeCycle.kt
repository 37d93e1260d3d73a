/*
 * Mirrors activity visibility into ZennonixCrashGraph: ON_START sets the launching flag, ON_STOP
 * clears it, and every other event is ignored.
 */
package com.zoho.zennonix.crash

import android.app.Activity

import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleListener

class ZennonixActivityLifeCycle: ActivityLifeCycleListener {

    override fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        when(event){
            ActivityLifeCycleEvents.ON_START -> { ZennonixCrashGraph.setLaunching(true) }
            ActivityLifeCycleEvents.ON_STOP -> { ZennonixCrashGraph.setLaunching(false) }
            else -> {}
        }
    }

}
