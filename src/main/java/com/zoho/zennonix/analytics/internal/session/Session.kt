/*
 * Holds one session's start and end times plus device readings, and turns them into a SESSION-type
 * engagement as JSON. Its size is the length of that JSON text.
 */
package com.zoho.zennonix.analytics.internal.session

import com.zoho.zennonix.core.engage.ZennonixEngagement
import com.zoho.zennonix.core.engage.ZennonixEngagementType
import org.json.JSONObject

internal data class Session(val startTime: Long, val batteryIn: Int) : ZennonixEngagement {

    var endTime: Long = 0

    var isFirstSession: Boolean = false

    var networkStatus: Int = -1

    var networkBandwidth: Int = 0

    /**
     * Stays -1 until the session is ended with a fresh battery reading.
     */
    var batteryOut: Int = -1

    var serviceProvider: String = ""

    var orientation: Int = -1

    var edge: String = ""

    var ram: String = ""

    var rom: String = ""

    override fun asJSON(): JSONObject? {

        // There is no JSON until both times are nonzero. endTime stays 0 until the tracker ends
        // the session, so an open session yields null and size 0.
        if (startTime == 0L || endTime == 0L) return null

        val sessionJSON = JSONObject()
        sessionJSON.put("firstsession", isFirstSession)
        sessionJSON.put("starttime", startTime)
        sessionJSON.put("endtime", endTime)
        sessionJSON.put("networkstatus", networkStatus)
        sessionJSON.put("networkbandwidth", networkBandwidth)
        sessionJSON.put("orientation", orientation)
        sessionJSON.put("edge", edge)
        sessionJSON.put("ram", ram)
        sessionJSON.put("rom", rom)
        sessionJSON.put("serviceprovider", serviceProvider)
        sessionJSON.put("batteryin", batteryIn)
        sessionJSON.put("batteryout", batteryOut)

        return sessionJSON
    }

    override fun size(): Int = asJSON()?.toString()?.length ?: 0

    override fun type(): ZennonixEngagementType = ZennonixEngagementType.SESSION
}
