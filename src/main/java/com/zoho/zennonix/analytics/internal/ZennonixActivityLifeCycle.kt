/*
 * Turns activity start and stop callbacks into screen-tracker calls keyed by the activity's
 * canonical class name. A start opens the screen by name, and a stop closes it by that same name.
 */
package com.zoho.zennonix.analytics.internal

import android.app.Activity
import com.zoho.zennonix.analytics.internal.screen.ScreenTracker
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleListener

internal class ZennonixActivityLifeCycle(private val screenTracker: ScreenTracker): ActivityLifeCycleListener {
    override fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        when(event){
            ActivityLifeCycleEvents.ON_START ->{
                // canonicalName is null for anonymous and local classes, so such activities are
                // neither opened nor closed in the screen tracker.
                activity.javaClass.canonicalName?.apply {
                    screenTracker.processInScreenAsString(this)
                }
            }
            ActivityLifeCycleEvents.ON_STOP ->{
                activity.javaClass.canonicalName?.apply {
                    screenTracker.processOutScreen(this)
                }
            }
        }
    }
}
