/*
 * Holds one screen visit for the engagement queue. ScreenTracker sets the entry fields when the
 * screen is entered, then endTime, sessionStartTime and batteryOut when it is left. asJSON writes
 * all fields under fixed lowercase keys.
 */
package com.zoho.zennonix.analytics.internal.screen

import com.zoho.zennonix.core.engage.ZennonixEngagement
import com.zoho.zennonix.core.engage.ZennonixEngagementType
import org.json.JSONObject

/**
 * Equality and hashing use only screenName, because every other field is declared in the body.
 */
internal data class Screen(val screenName: String) : ZennonixEngagement {

    override fun type(): ZennonixEngagementType {
        return ZennonixEngagementType.SCREEN
    }

    var startTime: Long = 0

    var endTime: Long = 0

    var sessionStartTime: Long = 0

    var networkStatus: Int = -1

    var networkBandwidth: Int = 0

    var serviceProvider: String = ""

    /**
     * The value -1 remains unless a tracker assigns a value.
     */
    var orientation: Int = -1

    var batteryIn: Int = -1

    var batteryOut: Int = -1

    var edge: String = ""


    override fun asJSON(): JSONObject? {

        val screenJSON = JSONObject()

        screenJSON.put("screen", screenName)
        screenJSON.put("networkstatus", networkStatus)
        screenJSON.put("networkbandwidth", networkBandwidth)
        screenJSON.put("serviceprovider", serviceProvider)
        screenJSON.put("orientation", orientation)
        screenJSON.put("batteryin", batteryIn)
        screenJSON.put("batteryout", batteryOut)
        screenJSON.put("edge", edge)
        screenJSON.put("starttime", startTime)
        screenJSON.put("endtime", endTime)
        screenJSON.put("sessionstarttime", sessionStartTime)

        return screenJSON
    }

    /**
     * Character count of the serialized JSON, falling back to 0 when asJSON yields null.
     */
    override fun size(): Int {
        return asJSON()?.toString()?.length ?: 0
    }
}
