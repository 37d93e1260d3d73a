/*
 * Builds an Event from the current time and the session, screen, network and edge state read at
 * call time, then queues it through ZennonixAnalytics.
 */
package com.zoho.zennonix.analytics.internal.event

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.analytics.ZennonixAnalytics
import com.zoho.zennonix.analytics.internal.screen.ScreenTracker
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.getCurrentTime
import org.json.JSONObject

internal class EventTracker(private val screenTracker: ScreenTracker) {

    fun registerEvent(eventName: String, groupName: String, customProps: JSONObject? = null) {
        val event = Event(eventName, groupName)
        event.customProperties = customProps
        // Only startTime is stamped here, so endTime and networkBandwidth keep their default of 0.
        event.startTime = getCurrentTime()
        event.sessionStartTime = ZennonixModule.sessionStartTime
        // Reads the shared ScreenTracker, which gives the screen entered most recently, even if it
        // has since been left.
        event.screen = screenTracker.currentScreen
        event.networkStatus = ZennonixModule.networkStatus
        event.edge = ZennonixModule.edgeStatus
        ZennonixAnalytics.addEngagementData(event)
        // The data-class toString prints only the name and group.
        DebugLogger.debug("$event has been successfully registered.")
    }
}
