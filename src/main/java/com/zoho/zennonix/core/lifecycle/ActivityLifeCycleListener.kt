package com.zoho.zennonix.core.lifecycle

import android.app.Activity

/**
 * Told when an activity is resumed (ON_START) or paused (ON_STOP).
 */
interface ActivityLifeCycleListener {
    fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity)
}

enum class ActivityLifeCycleEvents { ON_START, ON_STOP }
