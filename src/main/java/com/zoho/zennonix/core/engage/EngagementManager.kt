/*
 * Contract for engagement handling: accepting new engagements, checking for stored data, syncing
 * all or only the last session, processing in-memory engagements, and flushing.
 */
package com.zoho.zennonix.core.engage

import org.json.JSONException
import org.json.JSONObject

interface EngagementManager {
    suspend fun isEngagementDataAvailable(): Boolean
    fun processEngagement(engagement: ZennonixEngagement)
    suspend fun syncEngagements(onlyLastSession: Boolean = false)
    suspend fun processInMemEngagements()
    suspend fun flush()

    @Throws(JSONException::class)
    fun segregateCustomEventProperty(customProperties: JSONObject): JSONObject
}
