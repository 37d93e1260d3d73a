/*
 * Tracks open screens and reports each one as an engagement when it closes. processInScreen keys a
 * screen by its start timestamp and returns that key as the handle for processOutScreen(Long).
 * processInScreenAsString keys a screen by its name instead. Closing a screen stamps its exit data
 * with recordOut, queues it through ZennonixAnalytics and removes it from its map. With automatic
 * out-screen tracking on, entering a screen first closes all open screens in both maps.
 */
package com.zoho.zennonix.analytics.internal.screen

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.analytics.ZennonixAnalytics
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.getCurrentTime
import java.util.concurrent.ConcurrentHashMap

internal class ScreenTracker {

    /**
     * If two screens get the same timestamp, the later one overwrites the earlier, which is then
     * never reported.
     */
    private val foregroundScreens =
        ConcurrentHashMap<Long, Screen>()

    /**
     * Re-entering a name that is still open replaces the open entry without reporting it.
     */
    private val stringBasedForegroundScreens =
        ConcurrentHashMap<String, Screen>()


    /**
     * Set on every entry and never cleared on exit, so it holds the last screen entered.
     */
    var currentScreen = ""
        private set

    /**
     * Method to end screens which are in foreground
     */
    fun endForegroundScreens() {

        // Weakly consistent ConcurrentHashMap iteration lets processOutScreen remove keys
        // mid-loop; a failure in the first map does not prevent the second map from being
        // processed.
        try {
            val foregroundKeys = foregroundScreens.keys()
            for (timeStamp in foregroundKeys) {
                processOutScreen(timeStamp)
            }
        } catch (e: Exception) {
            DebugLogger.error("Exception on ending screens automatically", e)
        }

        try {
            val foregroundKeys = stringBasedForegroundScreens.keys()
            for (screenName in foregroundKeys) {
                processOutScreen(screenName)
            }
        } catch (e: Exception) {
            DebugLogger.error("Exception on ending screens automatically", e)
        }
    }


    /**
     * Only captures entry-time device state; the caller must store the screen in a map for it to
     * be reported.
     */
    fun inScreen(screenName: String, startTime: Long): Screen {
        val screen = Screen(screenName)
        screen.startTime = startTime
        ZennonixAnalytics.context
        screen.serviceProvider = ZennonixModule.serviceProvider
        screen.orientation = ZennonixModule.orientation.value
        screen.batteryIn = ZennonixModule.batteryLevel
        screen.edge = ZennonixModule.edgeStatus
        screen.networkStatus = ZennonixModule.networkStatus
        return screen
    }

    /**
     * Returns the timestamp key, which is needed later to close this exact screen.
     */
    fun processInScreen(screenName: String): Long {
        if (ZennonixAnalytics.automaticOutScreenTracking) {
            DebugLogger.debug("Automatically ending foreground screens")
            endForegroundScreens()
        }
        val startTimeStamp = getCurrentTime()
        foregroundScreens[startTimeStamp] = inScreen(screenName, startTimeStamp)
        currentScreen = screenName
        return startTimeStamp
    }

    fun processInScreenAsString(screenName: String) {

        if (ZennonixAnalytics.automaticOutScreenTracking) {
            DebugLogger.debug("Automatically ending foreground screens")
            endForegroundScreens()
        }

        val startTimeStamp = getCurrentTime()
        stringBasedForegroundScreens[screenName] = inScreen(screenName, startTimeStamp)
        currentScreen = screenName
    }

    fun processOutScreen(screenId: Long) {
        try {
            val screen = foregroundScreens[screenId]
            if (screen != null) {
                recordOut(screen, getCurrentTime())
                ZennonixAnalytics.addEngagementData(screen)
            }
            // Removal runs even for an unknown id, so a repeated call does nothing.
            foregroundScreens.remove(screenId)
        } catch (ex: java.lang.Exception) {
            DebugLogger.error("Exception on processing out screen", ex)
        }
    }

    fun processOutScreen(screenName: String) {
        try {
            val screen = stringBasedForegroundScreens[screenName]
            if (screen != null) {
                recordOut(screen, getCurrentTime())
                ZennonixAnalytics.addEngagementData(screen)
            }
            stringBasedForegroundScreens.remove(screenName)
        } catch (ex: java.lang.Exception) {
            DebugLogger.error("Exception on processing out screen", ex)
        }
    }

    /**
     * Session start is read at exit rather than entry, so the screen records the session that is
     * current when it closes.
     */
    fun recordOut(screen: Screen, outTime: Long) {
        screen.endTime = outTime
        screen.sessionStartTime = ZennonixModule.sessionStartTime
        ZennonixAnalytics.context
        screen.batteryOut = ZennonixModule.batteryLevel
    }
}
