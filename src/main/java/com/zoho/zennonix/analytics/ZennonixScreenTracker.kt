package com.zoho.zennonix.analytics

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.analytics.internal.di.ZAnalyticsGraph

/**
 * The two pairs must not be mixed. inScreen/outScreen match a screen by the start time that
 * inScreen returned, and startUniqueScreen/endUniqueScreen match it by name.
 */
object ZennonixScreenTracker {

    /**
     * Each and every screen must be added inScreen and outScreen
     * Method used for track screen attach
     * @param screenName screen name of attached screen
     * @return it will return screen start time
     */

    fun inScreen(screenName: String): Long {
        DebugLogger.debug("$screenName screen attached.")
        // The caller must keep this value and pass it back to outScreen to close this screen.
        return ZAnalyticsGraph.screenTracker.processInScreen(screenName)
    }

    /**
     * Method used for track screen detach.
     * @param screenStartTimeStamp screen start time-stamp
     */

    fun outScreen(screenStartTimeStamp: Long) {
        ZAnalyticsGraph.screenTracker.processOutScreen(screenStartTimeStamp)
        DebugLogger.debug("$screenStartTimeStamp screen detached")
    }

    /**
     * Each and every screen must be added startUniqueScreen and endUniqueScreen
     * Method used for track screen attach
     * @param screenName screen name of attached screen
     */

    fun startUniqueScreen(screenName: String) {
        DebugLogger.debug("$screenName screen attached.")
        // The start time is discarded here, so the screen can only be closed by name through
        // endUniqueScreen.
        ZAnalyticsGraph.screenTracker.processInScreen(screenName)
    }

    /**
     * Method used for track screen detach.
     * @param screenName screen name of detached screen
     */

    fun endUniqueScreen(screenName: String) {
        ZAnalyticsGraph.screenTracker.processOutScreen(screenName)
        DebugLogger.debug("$screenName screen detached")
    }



}
