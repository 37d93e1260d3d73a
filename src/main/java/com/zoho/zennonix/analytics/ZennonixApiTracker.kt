/*
 * Lets callers track a network call by hand: startTrackApi returns an Int tracking id that must be
 * passed later to endTrackApi.
 */
package com.zoho.zennonix.analytics

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.analytics.internal.di.ZAnalyticsGraph

object ZennonixApiTracker {

    fun startTrackApi(apiId: Long, requestMethod: String): Int {
        DebugLogger.debug("Network call initiated - apiId: $apiId")
        return ZAnalyticsGraph.apiTracker.startApi(apiId, requestMethod)
    }

    /**
     * Pass the id from startTrackApi, not the apiId, together with the HTTP response code.
     */
    fun endTrackApi(trackingId: Int, responseCode: Int) {
        DebugLogger.debug("Network call ended - apiId: $trackingId")
        ZAnalyticsGraph.apiTracker.stopApi(trackingId, responseCode)
    }

}
