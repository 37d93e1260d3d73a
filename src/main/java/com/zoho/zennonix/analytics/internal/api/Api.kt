/*
 * Holds one network call's ids, timing, network state and response as fields set after
 * construction, and turns them into the JSON object handed on as an API engagement; size() is the
 * length of that JSON's text.
 */
package com.zoho.zennonix.analytics.internal.api

import com.zoho.zennonix.core.engage.ZennonixEngagement
import com.zoho.zennonix.core.engage.ZennonixEngagementType
import org.json.JSONObject

/**
 * One tracked network call, from startApi to stopApi.
 */
internal data class Api(val apiId: Long, val method: String) : ZennonixEngagement {

    var startTime: Long = 0
    var endTime: Long = 0
    var sessionStartTime: Long = 0
    /**
     * Until assigned, these go into the JSON as their defaults: 0 for the three times, -1 for the
     * network status and response code, and empty strings for edge and message.
     */
    var networkStatus: Int = -1
    var edge: String = ""
    var responseCode: Int = -1
    var responseMessage: String = ""

    override fun type(): ZennonixEngagementType {
        return ZennonixEngagementType.API
    }

    override fun asJSON(): JSONObject? {
        val apiJSON = JSONObject()
        apiJSON.put("apiid", apiId)
        apiJSON.put("requestmethod", method)
        apiJSON.put("responsecode", responseCode)
        apiJSON.put("responsemessage", responseMessage)
        apiJSON.put("networkstatus", networkStatus)
        apiJSON.put("edge", edge)
        apiJSON.put("starttime", startTime)
        apiJSON.put("endtime", endTime)
        apiJSON.put("sessionstarttime", sessionStartTime)
        return apiJSON
    }

    override fun size(): Int {
        return asJSON()?.toString()?.length ?: 0
    }
}
