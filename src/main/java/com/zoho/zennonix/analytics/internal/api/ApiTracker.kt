/*
 * Records network calls while they run. startApi snapshots the start time and the current network
 * and edge status into an Api held under an Int track id. stopApi removes that entry, fills in the
 * end time, response details and current session start, and hands it to
 * ZennonixAnalytics.addEngagementData.
 */
package com.zoho.zennonix.analytics.internal.api

import com.zoho.zennonix.analytics.ZennonixAnalytics
import com.zoho.zennonix.analytics.internal.session.SessionTracker
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.getCurrentTime
import java.util.concurrent.ConcurrentHashMap

internal class ApiTracker(private val sessionTracker: SessionTracker) {

    private val onGoingApis = ConcurrentHashMap<Int, Api>()

    fun startApi(apiId: Long, method: String): Int {
        val time = getCurrentTime()
        // The id is the string hash of "apiId-time", e.g. "42-1000". Two starts of the same apiId
        // at the same time value give the same id, so the second overwrites the first.
        val trackId = ("$apiId-$time").hashCode()
        val api = Api(apiId, method).apply {
            startTime = time
            networkStatus = ZennonixModule.networkStatus
            edge = ZennonixModule.edgeStatus
        }
        onGoingApis[trackId] = api
        return trackId
    }

    fun stopApi(trackId: Int, responseCode: Int, errorMessage: String = "") {
        // Unknown or repeated track ids do nothing; the entry is removed when the call stops, so a
        // second stop finds nothing to send.
        onGoingApis.remove(trackId)?.apply {
            endTime = getCurrentTime()
            this.responseCode = responseCode
            responseMessage = errorMessage
            // Falls back to 0 when no session is current.
            sessionStartTime = sessionTracker.currentSession?.startTime ?: 0L
            ZennonixAnalytics.addEngagementData(this)
        }
    }
}
