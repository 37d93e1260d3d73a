package com.zoho.zennonix.core.engage

import org.json.JSONObject

/**
 * One unit of engagement (event, screen, session, api call) as it is queued for upload.
 */
interface ZennonixEngagement {
    fun type(): ZennonixEngagementType
    fun asJSON(): JSONObject?
    fun size(): Int
}
