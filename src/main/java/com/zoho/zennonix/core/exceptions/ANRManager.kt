package com.zoho.zennonix.core.exceptions

import org.json.JSONObject

/**
 * Stores ANRs in zennonix-core.db and sends them grouped by device and user.
 */
interface ANRManager {
    fun recordANR(anrStatsJSONObject: JSONObject, timestamp: Long)
    suspend fun syncANR()
}
