/*
 * Holds one recorded event and serializes it for the engagement queue. The tracker fills the
 * mutable fields after construction, asJSON copies them under fixed lowercase keys, and size
 * measures that JSON text.
 */
package com.zoho.zennonix.analytics.internal.event

import com.zoho.zennonix.core.engage.ZennonixEngagement
import com.zoho.zennonix.core.engage.ZennonixEngagementType
import org.json.JSONObject

/**
 * Only eventName and groupName are constructor properties, so equals, hashCode and toString ignore
 * every field set in the body.
 */
internal data class Event(val eventName: String, val groupName: String) : ZennonixEngagement {

    var customProperties: JSONObject? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var sessionStartTime: Long = 0
    var networkStatus: Int = -1
    var networkBandwidth: Int = 0
    var edge: String = ""
    var screen: String = ""

    override fun type(): ZennonixEngagementType {
        return ZennonixEngagementType.EVENT
    }

    override fun asJSON(): JSONObject {
        val eventJSON = JSONObject()

        eventJSON.put("event", eventName)
        eventJSON.put("group", groupName)
        eventJSON.put("screen", screen)
        eventJSON.put("starttime", startTime)
        eventJSON.put("endtime", endTime)
        eventJSON.put("sessionstarttime", sessionStartTime)
        eventJSON.put("networkstatus", networkStatus)
        eventJSON.put("networkbandwidth", networkBandwidth)
        eventJSON.put("edge", edge)

        // When no custom properties were set, the customproperties key is left out rather than
        // written as null.
        customProperties?.let {
            eventJSON.put("customproperties", it)
        }

        return eventJSON
    }

    /**
     * Size is the character count of freshly serialized JSON, so the object is rebuilt on each
     * call.
     */
    override fun size(): Int {
        return asJSON().toString().length
    }
}
